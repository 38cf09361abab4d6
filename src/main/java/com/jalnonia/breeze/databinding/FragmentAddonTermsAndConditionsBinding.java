/*
 * Declares the typed handle for the fragment_addon_terms_and_conditions layout: a binding for the
 * included toolbar, a description TextView and an optional view model. Callers get an instance
 * through an inflate or bind overload. Every path ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, so the object returned is the subclass the data binding library builds for
 * that id. A subclass stores the view model through the abstract setter, and the getter reads it
 * back.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel;

public abstract class FragmentAddonTermsAndConditionsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until an implementation's setter stores a model; getAddonTermsAndConditionsViewModel
   * returns it as is.
   */
  @Nullable
  protected AddonTermsAndConditionsViewModel mAddonTermsAndConditionsViewModel;

  @NonNull
  public final com.jalnonia.breeze.databinding.ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final TextView tvDescription;

  /**
   * Both view fields are final, so a subclass must supply them here; _localFieldCount is passed
   * through to tell the base class how many observed local fields the subclass tracks.
   */
  public FragmentAddonTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarLayoutBinding layoutToolbar, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tvDescription = tvDescription;
  }

  public abstract void setAddonTermsAndConditionsViewModel(
      @Nullable AddonTermsAndConditionsViewModel addonTermsAndConditionsViewModel);

  @Nullable
  public AddonTermsAndConditionsViewModel getAddonTermsAndConditionsViewModel() {
    return mAddonTermsAndConditionsViewModel;
  }

  /**
   * Chains to the deprecated (inflater, component) overload with a null component, which inflates
   * with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentAddonTermsAndConditionsBinding inflate(
      @NonNull
      LayoutInflater inflater) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAddonTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAddonTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentAddonTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_addon_terms_and_conditions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddonTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentAddonTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_addon_terms_and_conditions, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_addon_terms_and_conditions layout, since
   * the binding is looked up by that layout id.
   */
  public static FragmentAddonTermsAndConditionsBinding bind(@NonNull View view) {
    // reading the field makes sure d_2 has run its static setup
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddonTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddonTermsAndConditionsBinding)bind(component, view, R.layout.fragment_addon_terms_and_conditions);
  }
}
