/*
 * Abstract data-binding base for the row_section_link_item layout: an image view and a text view,
 * with two nullable variables, a link image and a link text. The variables live in protected
 * fields that getters return directly. Their abstract setters are left to the concrete binding,
 * which stores the value and schedules a rebind. The static inflate and bind overloads all
 * delegate to ViewDataBinding with this layout's id.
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

public abstract class RowSectionLinkItemBinding extends ViewDataBinding {
  /**
   * Applied to selectionItemLinkImage on the next binding pass after it is set.
   */
  protected Drawable mSectionItemLinkImage;

  /**
   * Applied to selectionItemLinkText on the next binding pass after it is set.
   */
  protected String mSectionItemLinkText;

  @NonNull
  public final ImageView selectionItemLinkImage;

  @NonNull
  public final TextView selectionItemLinkText;

  public RowSectionLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectionItemLinkImage, TextView selectionItemLinkText) {
    // The local field count is forwarded to the superclass. The concrete binding passes 0 because
    // no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionItemLinkImage = selectionItemLinkImage;
    this.selectionItemLinkText = selectionItemLinkText;
  }

  /**
   * Expected to store the drawable and schedule a rebind rather than touch the view directly.
   */
  public abstract void setSectionItemLinkImage(@Nullable Drawable sectionItemLinkImage);

  @Nullable
  public Drawable getSectionItemLinkImage() {
    return mSectionItemLinkImage;
  }

  /**
   * A null text is passed through to the text view by the concrete binding.
   */
  public abstract void setSectionItemLinkText(@Nullable String sectionItemLinkText);

  @Nullable
  public String getSectionItemLinkText() {
    return mSectionItemLinkText;
  }

  @NonNull
  public static RowSectionLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowSectionLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses the layout id to create the concrete binding; the other inflate overloads
    // end here or in the null-parent variant below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_section_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSectionLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowSectionLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_section_link_item, null, false, component);
  }

  public static RowSectionLinkItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowSectionLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (RowSectionLinkItemBinding)bind(component, view, R.layout.row_section_link_item);
  }
}
