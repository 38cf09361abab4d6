/*
 * Holds the typed fields of activity_profile_options, which are the included toolbar binding and
 * the profile options navigation host, plus the static factories that inflate the layout or bind
 * an existing view of it. The generated subclass fills the fields once after mapping the views.
 * Each factory without a component passes DataBindingUtil's default component to an overload that
 * calls inflateInternal or the base bind for this layout resource and casts the result.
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
 * Binding for activity_profile_options: the included toolbar and the navigation host of the profile
 * options.
 */
public abstract class ActivityProfileOptionsBinding extends ViewDataBinding {
  /**
   * The toolbar's binding, which the subclass registers as a contained binding.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final FragmentContainerView profileOptionsNavigationHost;

  /**
   * The subclass passes the views in this order after mapping them. _localFieldCount is the number
   * of fields the base class observes.
   */
  public ActivityProfileOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding layoutToolbar,
      FragmentContainerView profileOptionsNavigationHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.profileOptionsNavigationHost = profileOptionsNavigationHost;
  }

  @NonNull
  public static ActivityProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the binding is made for this layout id.
    return (ActivityProfileOptionsBinding)inflateInternal(inflater, R.layout.activity_profile_options, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProfileOptionsBinding)inflateInternal(inflater, R.layout.activity_profile_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileOptionsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_profile_options.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProfileOptionsBinding)bind(component, view, R.layout.activity_profile_options);
  }
}
