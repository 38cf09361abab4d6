/*
 * Declares the typed view holder for the fragment_new_password layout: one final field per view
 * with an id, bindings for the included toolbar, one-time-code, text-input and error-banner
 * layouts, and a bindable NewPasswordViewModel slot. The static inflate and bind factories hand
 * the layout id to ViewDataBinding, which returns the matching binding instance. A subclass fills
 * every field through the protected constructor and implements setNewPasswordViewModel. Callers
 * first inflate the layout or bind an inflated view, then set the view model so that text and
 * click handlers reach the views.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel;

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeedHelp;

  @NonNull
  public final Button btnResendVerificationCode;

  @NonNull
  public final Button btnUpdatePassword;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Holds the binding of an included layout rather than a plain view, so the banner's own views
   * are reached through this object.
   */
  @NonNull
  public final ErrorBannerLayoutBinding errorBannerLayout;

  @NonNull
  public final TilLayoutBinding layoutNewPassword;

  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final OtpLayoutBinding otpLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarResend;

  @NonNull
  public final RelativeLayout rlBtnGroup;

  @NonNull
  public final RelativeLayout rlBtnResendVerificationCode;

  @NonNull
  public final RelativeLayout rlBtnUpdatePassword;

  @NonNull
  public final ScrollView svScrollView;

  @NonNull
  public final TextView tvCantFind;

  @NonNull
  public final TextView tvCharacters;

  @NonNull
  public final TextView tvCheckEmail;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvInvalidOneTimeCode;

  @NonNull
  public final TextView tvLowerCase;

  @NonNull
  public final TextView tvMustContain;

  @NonNull
  public final TextView tvNumeric;

  @NonNull
  public final TextView tvOneTimeCode;

  @NonNull
  public final TextView tvSpecialCharacter;

  @NonNull
  public final TextView tvUpperCase;

  /**
   * Only the subclass setter writes this field, and that setter also marks it dirty and schedules
   * a rebind; the getter below only reads it.
   */
  @Bindable
  protected NewPasswordViewModel mNewPasswordViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks (3 in the implementation,
   * one per included binding); each view argument is stored as passed, with no null check.
   */
  public FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeedHelp, Button btnResendVerificationCode, Button btnUpdatePassword,
      ConstraintLayout clLayout, ErrorBannerLayoutBinding errorBannerLayout,
      TilLayoutBinding layoutNewPassword, ToolbarLayoutBinding layoutToolbar,
      OtpLayoutBinding otpLayout, ProgressBar progressBar, ProgressBar progressBarResend,
      RelativeLayout rlBtnGroup, RelativeLayout rlBtnResendVerificationCode,
      RelativeLayout rlBtnUpdatePassword, ScrollView svScrollView, TextView tvCantFind,
      TextView tvCharacters, TextView tvCheckEmail, TextView tvEnter, TextView tvInvalidOneTimeCode,
      TextView tvLowerCase, TextView tvMustContain, TextView tvNumeric, TextView tvOneTimeCode,
      TextView tvSpecialCharacter, TextView tvUpperCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeedHelp = btnNeedHelp;
    this.btnResendVerificationCode = btnResendVerificationCode;
    this.btnUpdatePassword = btnUpdatePassword;
    this.clLayout = clLayout;
    this.errorBannerLayout = errorBannerLayout;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutToolbar = layoutToolbar;
    this.otpLayout = otpLayout;
    this.progressBar = progressBar;
    this.progressBarResend = progressBarResend;
    this.rlBtnGroup = rlBtnGroup;
    this.rlBtnResendVerificationCode = rlBtnResendVerificationCode;
    this.rlBtnUpdatePassword = rlBtnUpdatePassword;
    this.svScrollView = svScrollView;
    this.tvCantFind = tvCantFind;
    this.tvCharacters = tvCharacters;
    this.tvCheckEmail = tvCheckEmail;
    this.tvEnter = tvEnter;
    this.tvInvalidOneTimeCode = tvInvalidOneTimeCode;
    this.tvLowerCase = tvLowerCase;
    this.tvMustContain = tvMustContain;
    this.tvNumeric = tvNumeric;
    this.tvOneTimeCode = tvOneTimeCode;
    this.tvSpecialCharacter = tvSpecialCharacter;
    this.tvUpperCase = tvUpperCase;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind; passing null
   * clears it, and the next pass then hands null strings to the text views.
   */
  public abstract void setNewPasswordViewModel(@Nullable NewPasswordViewModel newPasswordViewModel);

  @Nullable
  public NewPasswordViewModel getNewPasswordViewModel() {
    return mNewPasswordViewModel;
  }

  /**
   * getDefaultComponent runs first so the default binder mapper exists before inflateInternal
   * resolves the layout; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binder mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes no parent, so the new tree is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binder mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The component is an optional DataBindingComponent that supplies custom binding adapters; null
   * means the default one is used.
   */
  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_new_password; a tree bound earlier
   * carries a root tag pointing at its existing binding.
   */
  public static FragmentNewPasswordBinding bind(@NonNull View view) {
    // makes sure the binder mapper is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_new_password, since the static
    // ViewDataBinding.bind resolves the binding from that layout id.
    return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
  }
}
