/*
 * Holds the typed fields of activity_payment_details, which are the included toolbar binding and
 * the navigation host, together with the static factories that inflate the layout or bind an
 * existing view of it. The generated subclass fills the fields once from the mapped views. Each
 * factory that takes no component passes DataBindingUtil's default component to an overload that
 * takes one, and that overload calls inflateInternal or the base bind for this layout resource and
 * casts the result.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.jalnonia.breeze.R;

/**
 * Binding for activity_payment_details: the included toolbar and the navigation host of the payment
 * details and the receipt email.
 */
public abstract class ActivityPaymentDetailsBinding extends ViewDataBinding {
  /**
   * The toolbar's binding, which the subclass registers as contained so that it is rebound with
   * this one.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The subclass passes the mapped views in this order. _localFieldCount is the number of fields
   * the base class observes.
   */
  public ActivityPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding layoutToolbar,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout params of the root get no parent to resolve
    // against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the binding is created for this layout id.
    return (ActivityPaymentDetailsBinding)inflateInternal(inflater, R.layout.activity_payment_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPaymentDetailsBinding)inflateInternal(inflater, R.layout.activity_payment_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_payment_details for the lookup by layout id
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentDetailsBinding)bind(component, view, R.layout.activity_payment_details);
  }
}
