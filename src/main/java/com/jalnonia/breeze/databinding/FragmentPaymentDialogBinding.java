/*
 * Declares the typed binding for the payment dialog layout. It holds the pay button, progress bar,
 * button container, the three card-entry fields with their input layouts, and two nested bindings
 * for an error banner and a toolbar. Static inflate and bind factories hand the
 * fragment_payment_dialog resource to ViewDataBinding, and the convenience overloads pass a null
 * component to the deprecated ones. The implementing subclass supplies setPaymentDialogViewModel,
 * which stores the model and schedules a rebind.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnonia.breeze.R;
import com.jalnonia.breeze.payCheckInCreateKey.payment.dialog.PaymentDialogViewModel;

public abstract class FragmentPaymentDialogBinding extends ViewDataBinding {
  public final Button btnPayNow;

  /**
   * The banner is exposed as its own binding object rather than a raw view; the implementing
   * constructor may pass null when the banner view is absent.
   */
  public final ErrorBannerLayoutBinding errorBannerLayout;

  /**
   * The toolbar is an included layout whose binding the implementing class keeps in step with this
   * one.
   */
  public final ToolbarLayoutBinding layoutToolbar;

  public final ProgressBar progressBar;

  public final RelativeLayout rlBtnPayNow;

  /**
   * The card number, expiry date and CVV each have an edit field (tiet prefix) inside an input
   * layout (til prefix) that carries the hint and helper text.
   */
  public final TextInputEditText tietCVV;

  public final TextInputEditText tietCardNumber;

  public final TextInputEditText tietExpiryDate;

  public final TextInputLayout tilCVV;

  public final TextInputLayout tilCardNumber;

  public final TextInputLayout tilExpiryDate;

  /**
   * Set only through setPaymentDialogViewModel; the getter returns null until a model is assigned.
   */
  protected PaymentDialogViewModel mPaymentDialogViewModel;

  public FragmentPaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayNow, ErrorBannerLayoutBinding errorBannerLayout,
      ToolbarLayoutBinding layoutToolbar, ProgressBar progressBar, RelativeLayout rlBtnPayNow,
      TextInputEditText tietCVV, TextInputEditText tietCardNumber,
      TextInputEditText tietExpiryDate, TextInputLayout tilCVV, TextInputLayout tilCardNumber,
      TextInputLayout tilExpiryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.errorBannerLayout = errorBannerLayout;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.rlBtnPayNow = rlBtnPayNow;
    this.tietCVV = tietCVV;
    this.tietCardNumber = tietCardNumber;
    this.tietExpiryDate = tietExpiryDate;
    this.tilCVV = tilCVV;
    this.tilCardNumber = tilCardNumber;
    this.tilExpiryDate = tilExpiryDate;
  }

  /**
   * The implementing class must assign mPaymentDialogViewModel, register for its changes and
   * request a rebind.
   */
  public abstract void setPaymentDialogViewModel(PaymentDialogViewModel paymentDialogViewModel);

  public PaymentDialogViewModel getPaymentDialogViewModel() {
    return mPaymentDialogViewModel;
  }

  public static FragmentPaymentDialogBinding inflate(LayoutInflater inflater) {
    // reads the shared mapper before delegating
    DataBindingUtil.getDefaultComponent();
    // A null component leads to inflation with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentPaymentDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Created detached, so layout parameters that would come from a parent are not applied.
    return (FragmentPaymentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_dialog, null, false, component);
  }

  public static FragmentPaymentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentPaymentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the root is added to parent. The cast assumes the resource maps
    // to this binding type.
    return (FragmentPaymentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_dialog, parent, attachToParent, component);
  }

  public static FragmentPaymentDialogBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPaymentDialogBinding bind(View view, Object component) {
    // The view must be the root of an inflated fragment_payment_dialog tree.
    return (FragmentPaymentDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_payment_dialog);
  }
}
