/*
 * Abstract data-binding base for the row_section_item layout. It exposes four views and four
 * nullable variables: an action image, an item image, an image-visible flag and a text. The
 * variables live in protected fields that getters read directly. Their abstract setters are left
 * to the concrete binding, which stores the value and schedules a rebind. The static inflate and
 * bind overloads delegate to ViewDataBinding with this layout's id.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class RowSectionItemBinding extends ViewDataBinding {
  /**
   * Shown in the selectionItemArrow view by the concrete binding.
   */
  protected Drawable mSectionItemActionImage;

  protected Drawable mSectionItemImage;

  /**
   * A null value is unboxed as false by the concrete binding, which hides the item image.
   */
  protected Boolean mSectionItemImageVisible;

  /**
   * Applied to selectionItemText on the next binding pass after it is set.
   */
  protected String mSectionItemText;

  /**
   * A plain View that no variable is bound to.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView selectionItemArrow;

  @NonNull
  public final ImageView selectionItemImage;

  @NonNull
  public final TextView selectionItemText;

  public RowSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ImageView selectionItemArrow, ImageView selectionItemImage,
      TextView selectionItemText) {
    // The local field count sizes observable-field tracking in the superclass. The concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.selectionItemArrow = selectionItemArrow;
    this.selectionItemImage = selectionItemImage;
    this.selectionItemText = selectionItemText;
  }

  /**
   * Each setter is expected to store its value in the matching protected field and schedule a
   * rebind. The getter only reads the field back, so it does not trigger binding.
   */
  public abstract void setSectionItemActionImage(@Nullable Drawable sectionItemActionImage);

  @Nullable
  public Drawable getSectionItemActionImage() {
    return mSectionItemActionImage;
  }

  public abstract void setSectionItemImage(@Nullable Drawable sectionItemImage);

  @Nullable
  public Drawable getSectionItemImage() {
    return mSectionItemImage;
  }

  /**
   * Takes a boxed Boolean so that null can be set; the getter can then also return null.
   */
  public abstract void setSectionItemImageVisible(@Nullable Boolean sectionItemImageVisible);

  @Nullable
  public Boolean getSectionItemImageVisible() {
    return mSectionItemImageVisible;
  }

  public abstract void setSectionItemText(@Nullable String sectionItemText);

  @Nullable
  public String getSectionItemText() {
    return mSectionItemText;
  }

  @NonNull
  public static RowSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create; the other inflate
    // overloads end here or in the null-parent variant below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach step, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_section_item, null, false, component);
  }

  public static RowSectionItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding that the library returns for this layout id to this
    // type.
    return (RowSectionItemBinding)bind(component, view, R.layout.row_section_item);
  }
}
