/*
 * Declares the five view references of the maintenance banner layout and the static factories that
 * inflate or bind R.layout.maintenance_banner_layout through ViewDataBinding. It declares no
 * bindable variables, so the close icon, the image and the text are reached only through these
 * fields. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;

public abstract class MaintenanceBannerLayoutBinding extends ViewDataBinding {
  /**
   * clBanner is the layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout imageAndText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBannerText;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched by this
   * binding.
   */
  public MaintenanceBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBanner, ConstraintLayout imageAndText,
      ImageView ivClose, ImageView ivImage, TextView tvBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBanner = clBanner;
    this.imageAndText = imageAndText;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvBannerText = tvBannerText;
  }

  @NonNull
  public static MaintenanceBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and when attachToRoot is true the banner is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaintenanceBannerLayoutBinding>inflateInternal(inflater, R.layout.maintenance_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MaintenanceBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaintenanceBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached banner; the caller must add getRoot() to a container.
    return ViewDataBinding.<MaintenanceBannerLayoutBinding>inflateInternal(inflater, R.layout.maintenance_banner_layout, null, false, component);
  }

  public static MaintenanceBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintenanceBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a maintenance_banner_layout hierarchy for the cast to succeed.
    return (MaintenanceBannerLayoutBinding)bind(component, view, R.layout.maintenance_banner_layout);
  }
}
