/*
 * Inflates or binds otp_layout and exposes its single PinView. No variables are declared, so
 * callers use the field directly after inflate or bind.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.jalnonia.breeze.R;

public abstract class OtpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PinView OTCPinView;

  public OtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinView OTCPinView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the mapped views and never reassigned.
    this.OTCPinView = OTCPinView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false means root only lends layout params and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtpLayoutBinding>inflateInternal(inflater, R.layout.otp_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpLayoutBinding>inflateInternal(inflater, R.layout.otp_layout, root, attachToRoot, component);
  }

  public static OtpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for the root of otp_layout.
    return (OtpLayoutBinding)bind(component, view, R.layout.otp_layout);
  }
}
