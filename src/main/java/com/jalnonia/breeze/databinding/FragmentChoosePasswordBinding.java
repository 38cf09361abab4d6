/*
 * Declares the data-binding class for R.layout.fragment_choose_password. It holds typed fields for
 * the continue button, the progress bar and the heading and password-rule texts, two nested
 * bindings for included layouts, and a ChoosePasswordViewModel slot. A subclass implements
 * setViewModel and the binding logic. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and pass a null
 * component unless one is given.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel;

public abstract class FragmentChoosePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueChoosePassword;

  /**
   * imageWithTextLayout and layoutPassword are bindings for included layouts, so their own views
   * are reached through them rather than through fields here.
   */
  @NonNull
  public final ImageWithTextLayoutBinding imageWithTextLayout;

  @NonNull
  public final TilLayoutBinding layoutPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvByConfirming;

  @NonNull
  public final TextView tvCharacters;

  @NonNull
  public final TextView tvChoosePassword;

  @NonNull
  public final TextView tvLowercase;

  @NonNull
  public final TextView tvMustContain;

  @NonNull
  public final TextView tvNumeric;

  @NonNull
  public final TextView tvSpecialCharacters;

  @NonNull
  public final TextView tvUppercase;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  protected ChoosePasswordViewModel mViewModel;

  public FragmentChoosePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueChoosePassword, ImageWithTextLayoutBinding imageWithTextLayout,
      TilLayoutBinding layoutPassword, ProgressBar progressBar, TextView tvByConfirming,
      TextView tvCharacters, TextView tvChoosePassword, TextView tvLowercase,
      TextView tvMustContain, TextView tvNumeric, TextView tvSpecialCharacters,
      TextView tvUppercase) {
    // _localFieldCount is the number of observed local fields the subclass reports. The view
    // arguments are assigned in parameter order, so the subclass must pass them in exactly this
    // sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueChoosePassword = btnContinueChoosePassword;
    this.imageWithTextLayout = imageWithTextLayout;
    this.layoutPassword = layoutPassword;
    this.progressBar = progressBar;
    this.tvByConfirming = tvByConfirming;
    this.tvCharacters = tvCharacters;
    this.tvChoosePassword = tvChoosePassword;
    this.tvLowercase = tvLowercase;
    this.tvMustContain = tvMustContain;
    this.tvNumeric = tvNumeric;
    this.tvSpecialCharacters = tvSpecialCharacters;
    this.tvUppercase = tvUppercase;
  }

  public abstract void setViewModel(@Nullable ChoosePasswordViewModel viewModel);

  @Nullable
  public ChoosePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChoosePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the deprecated component overload with a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentChoosePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChoosePasswordBinding>inflateInternal(inflater, R.layout.fragment_choose_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChoosePasswordBinding>inflateInternal(inflater, R.layout.fragment_choose_password, null, false, component);
  }

  public static FragmentChoosePasswordBinding bind(@NonNull View view) {
    // Binds a fragment_choose_password view that is already inflated, with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentChoosePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChoosePasswordBinding)bind(component, view, R.layout.fragment_choose_password);
  }
}
