/*
 * Declares the view references and the bindable icon drawable for the info banner layout, together
 * with the static entry points that inflate that layout or attach to an existing view of it. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.info_banner_layout, and falls back to DataBindingUtil's default component when none is
 * passed. The setter that applies the icon is abstract and left to a subclass.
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

public abstract class InfoBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final TextView tvBannerText;

  /**
   * Holds the last value passed to setInfoBannerIcon, including null; getInfoBannerIcon reads it
   * back without touching the views.
   */
  @Bindable
  protected Drawable mInfoBannerIcon;

  public InfoBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageBackground, TextView tvBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageBackground = ivImageBackground;
    this.tvBannerText = tvBannerText;
  }

  public abstract void setInfoBannerIcon(@Nullable Drawable infoBannerIcon);

  @Nullable
  public Drawable getInfoBannerIcon() {
    return mInfoBannerIcon;
  }

  @NonNull
  public static InfoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the banner's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoBannerLayoutBinding>inflateInternal(inflater, R.layout.info_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<InfoBannerLayoutBinding>inflateInternal(inflater, R.layout.info_banner_layout, null, false, component);
  }

  public static InfoBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an info_banner_layout hierarchy, since the layout
    // id passed here decides which binding class is produced.
    return (InfoBannerLayoutBinding)bind(component, view, R.layout.info_banner_layout);
  }
}
