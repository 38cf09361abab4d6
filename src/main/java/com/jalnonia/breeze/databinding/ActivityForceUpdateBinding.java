/*
 * Holds the view references and the force-update view model slot for the activity_force_update
 * layout, and leaves the binding logic to a subclass. Static inflate and bind helpers create an
 * instance or attach one to an existing view. The shorter overloads supply the default binding
 * component and forward to the longer ones, which pass the layout id to the base class and cast
 * the result.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.update.ForceUpdateViewModel;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final Button playStoreButton;

  @NonNull
  public final TextView updateDescriptionFirstParagraph;

  @NonNull
  public final TextView updateDescriptionSecondParagraph;

  @NonNull
  public final TextView updateTitle;

  /**
   * The last model passed to the setter. The subclass reads it on each rebind and the getter
   * returns it; it is null until set.
   */
  protected ForceUpdateViewModel mForceUpdateViewModel;

  public ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUpdate, Button playStoreButton, TextView updateDescriptionFirstParagraph,
      TextView updateDescriptionSecondParagraph, TextView updateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUpdate = ivUpdate;
    this.playStoreButton = playStoreButton;
    this.updateDescriptionFirstParagraph = updateDescriptionFirstParagraph;
    this.updateDescriptionSecondParagraph = updateDescriptionSecondParagraph;
    this.updateTitle = updateTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind; the texts are filled from it on the next
   * pass.
   */
  public abstract void setForceUpdateViewModel(@Nullable ForceUpdateViewModel forceUpdateViewModel);

  @Nullable
  public ForceUpdateViewModel getForceUpdateViewModel() {
    return mForceUpdateViewModel;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id ties the inflated view to this binding type; the cast relies on the base class
    // building the binding registered for that id.
    return (ActivityForceUpdateBinding)inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityForceUpdateBinding)inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class binds the existing view against the force-update layout id, and the cast
    // narrows its result.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
