/*
 * Declares the data-binding contract for the fragment_sign_up_success layout: a login button, two
 * text views, a KonfettiView and a bindable SignUpSuccessViewModel that a concrete subclass stores
 * and applies. The static inflate and bind methods delegate to ViewDataBinding, which creates the
 * concrete binding for this layout ID. The overloads without a component pass null. Callers
 * inflate or bind first and then set the view model, so the views can receive its text.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class FragmentSignUpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWhatNext;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * The subclass setter writes this field and getSignUpSuccessViewModel reads it. It stays null
   * until a model is set.
   */
  @Bindable
  protected SignUpSuccessViewModel mSignUpSuccessViewModel;

  /**
   * The views arrive already resolved. The three leading arguments go unchanged to the
   * ViewDataBinding constructor.
   */
  public FragmentSignUpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView tvWelcome, TextView tvWhatNext, KonfettiView viewKonfetti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.tvWelcome = tvWelcome;
    this.tvWhatNext = tvWhatNext;
    this.viewKonfetti = viewKonfetti;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind, so the bound
   * views pick up its values.
   */
  public abstract void setSignUpSuccessViewModel(
      @Nullable SignUpSuccessViewModel signUpSuccessViewModel);

  @Nullable
  public SignUpSuccessViewModel getSignUpSuccessViewModel() {
    return mSignUpSuccessViewModel;
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that ViewDataBinding created
    // for it. The cast relies on that binding being of this type.
    return (FragmentSignUpSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_success, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSignUpSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_success, null, false, component);
  }

  @NonNull
  public static FragmentSignUpSuccessBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSignUpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout, identified by the layout
    // ID.
    return (FragmentSignUpSuccessBinding)bind(component, view, R.layout.fragment_sign_up_success);
  }
}
