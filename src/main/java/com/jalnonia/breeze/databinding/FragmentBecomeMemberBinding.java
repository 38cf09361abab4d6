/*
 * Declares the data-binding class for R.layout.fragment_become_member. It holds public final
 * fields for each view with an id, a nested CountryCodeLayoutBinding for the included country-code
 * layout, and a BecomeMemberViewModel slot. The concrete subclass supplies setViewModel and the
 * work of pushing view model values into the views. Every static inflate and bind overload here
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and passes
 * a null component when none is given.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;

public abstract class FragmentBecomeMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlreadyHaveAccount;

  @NonNull
  public final Button btnContinueWithPhone;

  @NonNull
  public final LinearLayout clCcpLayout;

  /**
   * This field is a binding of its own rather than a view, because the country-code section comes
   * from an included layout.
   */
  @NonNull
  public final CountryCodeLayoutBinding layoutCountryCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText tietCarrierNumber;

  @NonNull
  public final TextView tvCarrierNumberError;

  @NonNull
  public final TextView tvEnterPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDisable;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  protected BecomeMemberViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. The
   * view arguments come from the subclass's mapping of the inflated tree, in this parameter order.
   */
  public FragmentBecomeMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlreadyHaveAccount, Button btnContinueWithPhone, LinearLayout clCcpLayout,
      CountryCodeLayoutBinding layoutCountryCode, ProgressBar progressBar,
      TextInputEditText tietCarrierNumber, TextView tvCarrierNumberError, TextView tvEnterPhone,
      TextView tvPhoneNumber, TextView tvTitle, View vDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlreadyHaveAccount = btnAlreadyHaveAccount;
    this.btnContinueWithPhone = btnContinueWithPhone;
    this.clCcpLayout = clCcpLayout;
    this.layoutCountryCode = layoutCountryCode;
    this.progressBar = progressBar;
    this.tietCarrierNumber = tietCarrierNumber;
    this.tvCarrierNumberError = tvCarrierNumberError;
    this.tvEnterPhone = tvEnterPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.vDisable = vDisable;
  }

  public abstract void setViewModel(@Nullable BecomeMemberViewModel viewModel);

  @Nullable
  public BecomeMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with a null component and no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBecomeMemberBinding>inflateInternal(inflater, R.layout.fragment_become_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBecomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBecomeMemberBinding>inflateInternal(inflater, R.layout.fragment_become_member, null, false, component);
  }

  /**
   * Wraps a fragment_become_member view that is already inflated, without inflating it again.
   */
  public static FragmentBecomeMemberBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBecomeMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBecomeMemberBinding)bind(component, view, R.layout.fragment_become_member);
  }
}
