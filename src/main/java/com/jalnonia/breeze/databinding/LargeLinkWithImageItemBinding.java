/*
 * Holds the five view references of the large link card and four bindable values (a title, a
 * description, an image and an icon), plus static factories for
 * R.layout.large_link_with_image_item. The getters read the stored fields back directly. The
 * abstract setters are where a subclass records a change and schedules a rebind. All inflate and
 * bind overloads delegate to ViewDataBinding and use the default binding component unless one is
 * passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class LargeLinkWithImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSectionItem;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields below are written only through the subclass setters and read both by the getters
   * and by the binding pass; they hold whatever was last set, including null.
   */
  @Bindable
  protected String mSectionItemDescription;

  @Bindable
  protected Drawable mSectionItemImage;

  @Bindable
  protected Drawable mSectionItemIcon;

  @Bindable
  protected String mSectionItemTitle;

  /**
   * The parameters arrive in the fixed order the subclass passes from its bindings array, so
   * reordering them means changing the casts there as well.
   */
  public LargeLinkWithImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ImageView ivImage, ImageView ivSectionItem,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivImage = ivImage;
    this.ivSectionItem = ivSectionItem;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setSectionItemDescription(@Nullable String sectionItemDescription);

  @Nullable
  public String getSectionItemDescription() {
    return mSectionItemDescription;
  }

  public abstract void setSectionItemImage(@Nullable Drawable sectionItemImage);

  @Nullable
  public Drawable getSectionItemImage() {
    return mSectionItemImage;
  }

  public abstract void setSectionItemIcon(@Nullable Drawable sectionItemIcon);

  @Nullable
  public Drawable getSectionItemIcon() {
    return mSectionItemIcon;
  }

  public abstract void setSectionItemTitle(@Nullable String sectionItemTitle);

  @Nullable
  public String getSectionItemTitle() {
    return mSectionItemTitle;
  }

  @NonNull
  public static LargeLinkWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the card is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LargeLinkWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LargeLinkWithImageItemBinding>inflateInternal(inflater, R.layout.large_link_with_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static LargeLinkWithImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LargeLinkWithImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root stays detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LargeLinkWithImageItemBinding>inflateInternal(inflater, R.layout.large_link_with_image_item, null, false, component);
  }

  public static LargeLinkWithImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LargeLinkWithImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout's hierarchy for the cast to succeed.
    return (LargeLinkWithImageItemBinding)bind(component, view, R.layout.large_link_with_image_item);
  }
}
