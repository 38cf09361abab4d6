/*
 * Declares the typed view fields of activity_payment_check_in_create_key and the static factories
 * that either inflate that layout or bind an existing view of it. The generated subclass sets the
 * fields once in its constructor from views found by id. Every factory ends in inflateInternal or
 * the superclass bind, which create the concrete binding for this layout resource; the result is
 * then cast back to this type. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.jalnonia.breeze.R;
import com.shuhart.stepview.StepView;

/**
 * Binding for activity_payment_check_in_create_key: toolbar, step view, navigation host of the
 * flow, progress bar and the error layout shown when the member cannot be loaded.
 */
public abstract class ActivityPaymentCheckInCreateKeyBinding extends ViewDataBinding {
  /**
   * Wraps the error layout. The subclass builds it from the view found by id as a separate
   * binding, not as a contained data binding.
   */
  @NonNull
  public final FragmentErrorBinding layoutError;

  /**
   * The included toolbar's binding. The subclass registers it as a contained binding, so it is
   * rebound together with this one.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolbar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StepView stepView;

  /**
   * Receives the views in this order from the subclass after mapping. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  public ActivityPaymentCheckInCreateKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentErrorBinding layoutError,
      ToolbarLayoutBinding layoutToolbar,
      FragmentContainerView navHostFragment,
      ProgressBar progressBar,
      StepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutToolbar = layoutToolbar;
    this.navHostFragment = navHostFragment;
    this.progressBar = progressBar;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityPaymentCheckInCreateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentCheckInCreateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout params therefore come from
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCheckInCreateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding for this layout id.
    return (ActivityPaymentCheckInCreateKeyBinding)inflateInternal(inflater, R.layout.activity_payment_check_in_create_key, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentCheckInCreateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPaymentCheckInCreateKeyBinding)inflateInternal(inflater, R.layout.activity_payment_check_in_create_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentCheckInCreateKeyBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, because bind looks the binding up by this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentCheckInCreateKeyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout resource.
    return (ActivityPaymentCheckInCreateKeyBinding)bind(component, view, R.layout.activity_payment_check_in_create_key);
  }
}
