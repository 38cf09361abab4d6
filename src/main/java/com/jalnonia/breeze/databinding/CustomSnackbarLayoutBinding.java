/*
 * Declares the data-binding type for the snackbar layout, with three text views for the message,
 * negative action and positive action, plus static factories to create it. Each entry point
 * without a component fetches the default component first. It then forwards to its overload with a
 * null component, which hands the custom_snackbar_layout id to the ViewDataBinding helpers. Those
 * helpers produce the concrete implementation that fills these fields.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;

public abstract class CustomSnackbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvText;

  /**
   * Implementations pass views they have already located. The local field count tells the base
   * class how many observable fields it tracks.
   */
  public CustomSnackbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNegative, TextView tvPositive, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvText = tvText;
  }

  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With an explicit component, root and attachToRoot behave as in LayoutInflater.inflate, and
    // the view for custom_snackbar_layout is returned wrapped in its binding.
    return ViewDataBinding.<CustomSnackbarLayoutBinding>inflateInternal(inflater, R.layout.custom_snackbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the root view
    // to a container itself.
    return ViewDataBinding.<CustomSnackbarLayoutBinding>inflateInternal(inflater, R.layout.custom_snackbar_layout, null, false, component);
  }

  public static CustomSnackbarLayoutBinding bind(@NonNull View view) {
    // touches the default mapper so it is initialised first
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CustomSnackbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the helper's result is cast to this type.
    return (CustomSnackbarLayoutBinding)bind(component, view, R.layout.custom_snackbar_layout);
  }
}
