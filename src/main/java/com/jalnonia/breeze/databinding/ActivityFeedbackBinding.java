/*
 * Describes the views of the activity_feedback layout: a nested binding for the included toolbar
 * layout and the fragment container. The static inflate and bind factories all resolve to
 * R.layout.activity_feedback through ViewDataBinding.inflateInternal or bind. The non-deprecated
 * ones initialise the default component and pass a null component.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * A binding object, not a view, so callers reach the toolbar's own views through it.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Stores the nested toolbar binding and the container handed in by the subclass.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding layoutToolbar, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.navHostFragment = navHostFragment;
  }

  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // initializes the shared binder mapper
    DataBindingUtil.getDefaultComponent();
    // Uses the default component before binding an existing view.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
