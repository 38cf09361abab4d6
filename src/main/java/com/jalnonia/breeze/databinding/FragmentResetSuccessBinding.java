/*
 * Declares the typed handle for the fragment_reset_success layout: public final fields for its
 * button, two images and two texts, plus a bindable ResetSuccessViewModel slot whose setter a
 * concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_reset_success and
 * casts the result to this type. Callers therefore get the view references and the view-model
 * setter from one object.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel;

public abstract class FragmentResetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToLogin;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final ImageView ivEllipse;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvResetSuccessDescription;

  /**
   * Holds the view model last passed to setResetSuccessViewModel. The getter returns it as it is,
   * and it stays null until a setter call.
   */
  @Bindable
  protected ResetSuccessViewModel mResetSuccessViewModel;

  /**
   * Only receives views that were already located and passes the component, root and watched-field
   * count up; it does no lookup itself.
   */
  public FragmentResetSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToLogin, ImageView ivCheckmark, ImageView ivEllipse, TextView tvDone,
      TextView tvResetSuccessDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToLogin = btnBackToLogin;
    this.ivCheckmark = ivCheckmark;
    this.ivEllipse = ivEllipse;
    this.tvDone = tvDone;
    this.tvResetSuccessDescription = tvResetSuccessDescription;
  }

  /**
   * Subclasses store the value, mark it dirty and schedule a rebind; a null view model is
   * accepted.
   */
  public abstract void setResetSuccessViewModel(@Nullable ResetSuccessViewModel resetSuccessViewModel);

  @Nullable
  public ResetSuccessViewModel getResetSuccessViewModel() {
    return mResetSuccessViewModel;
  }

  /**
   * The non-deprecated overloads pass a null component, so no custom binding component takes part
   * in inflation.
   */
  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id;
    // with attachToRoot true the inflated view is also added to root.
    return (FragmentResetSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the returned root is unattached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResetSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_success, null, false, component);
  }

  public static FragmentResetSuccessBinding bind(@NonNull View view) {
    // loads the binding mapper; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentResetSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated fragment_reset_success layout.
    return (FragmentResetSuccessBinding) ViewDataBinding.bind(component, view, R.layout.fragment_reset_success);
  }
}
