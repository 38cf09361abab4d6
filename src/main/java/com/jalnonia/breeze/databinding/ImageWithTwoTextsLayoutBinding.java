/*
 * Typed handle for image_with_two_texts_layout, exposing an ImageView and three TextViews plus
 * four bindable variables: two Drawables and two Strings. The setters are abstract, leaving
 * storage, dirty marking and rebinding to a subclass. Each getter just returns its field, which is
 * null until its setter runs. The static inflate and bind overloads end in inflateInternal or bind
 * with R.layout.image_with_two_texts_layout and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnonia.breeze.R;

public abstract class ImageWithTwoTextsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  /**
   * The four protected fields hold the values last given to their setters; subclasses read them
   * when binding.
   */
  @Bindable
  protected Drawable mImage1;

  @Bindable
  protected Drawable mImage2;

  @Bindable
  protected String mText1;

  @Bindable
  protected String mText3;

  /**
   * Takes the four views in the order ivImage1, tvText1, tvText2, tvText3 and only stores them.
   */
  public ImageWithTwoTextsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage1, TextView tvText1, TextView tvText2,
      TextView tvText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  /**
   * Null is accepted for every variable.
   */
  public abstract void setImage1(@Nullable Drawable image1);

  @Nullable
  public Drawable getImage1() {
    return mImage1;
  }

  public abstract void setImage2(@Nullable Drawable image2);

  @Nullable
  public Drawable getImage2() {
    return mImage2;
  }

  public abstract void setText1(@Nullable String text1);

  @Nullable
  public String getText1() {
    return mText1;
  }

  public abstract void setText3(@Nullable String text3);

  @Nullable
  public String getText3() {
    return mText3;
  }

  @NonNull
  public static ImageWithTwoTextsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ImageWithTwoTextsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id;
    // with attachToRoot true the inflated view is also added to root.
    return (ImageWithTwoTextsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_with_two_texts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageWithTwoTextsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    // With no parent, the root comes back unattached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ImageWithTwoTextsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageWithTwoTextsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_with_two_texts_layout, null, false, component);
  }

  public static ImageWithTwoTextsLayoutBinding bind(@NonNull View view) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ImageWithTwoTextsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated image_with_two_texts_layout.
    return (ImageWithTwoTextsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.image_with_two_texts_layout);
  }
}
