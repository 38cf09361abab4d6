/*
 * Describes the views of the activity_base layout, which exposes only the fragment container view.
 * The static inflate and bind factories all resolve to R.layout.activity_base through
 * ViewDataBinding.inflateInternal or bind. The non-deprecated ones call
 * DataBindingUtil.getDefaultComponent first and pass a null component.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.jalnonia.breeze.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentContent;

  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container reference is fixed at construction; it is the only view this binding exposes.
    this.navHostFragmentContent = navHostFragmentContent;
  }

  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // Forwards to the overload that inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_base.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
