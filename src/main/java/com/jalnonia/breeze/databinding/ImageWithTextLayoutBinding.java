/*
 * Typed handle for image_with_text_layout, whose only view is the TextView tv, with two bindable
 * variables: a Drawable and a String. The setters are abstract, so a subclass can mark the value
 * dirty and schedule a rebind. The getters return the stored fields, which are null until set.
 * Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.image_with_text_layout and casts the result to this type.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnonia.breeze.R;

public abstract class ImageWithTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The drawable and text fields hold the values last given to their setters; subclasses read them
   * when binding.
   */
  @Bindable
  protected Drawable mDrawable;

  @Bindable
  protected String mText;

  /**
   * tv is the layout's single view, so it is also the binding root.
   */
  public ImageWithTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ImageWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ImageWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id;
    // with attachToRoot true the inflated view is also added to root.
    return (ImageWithTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_with_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the TextView comes back unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ImageWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageWithTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_with_text_layout, null, false, component);
  }

  public static ImageWithTextLayoutBinding bind(@NonNull View view) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ImageWithTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root TextView of an already inflated image_with_text_layout.
    return (ImageWithTextLayoutBinding) ViewDataBinding.bind(component, view, R.layout.image_with_text_layout);
  }
}
