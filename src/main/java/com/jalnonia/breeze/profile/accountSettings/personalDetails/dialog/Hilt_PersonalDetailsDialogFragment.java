/*
 * Base class that wires the bottom-sheet PersonalDetailsDialogFragment into Hilt. On attach, the
 * host context is wrapped once in a component context, and then inject() casts the component to
 * PersonalDetailsDialogFragment_GeneratedInjector to fill the dialog's fields a single time. A
 * lazily created, lock-guarded component manager supplies that component. The overridden
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route through Hilt's
 * wrappers, so the dialog's views and view models see the same component.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PersonalDetailsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Built from super.getContext() the first time initializeComponentContext runs, and kept
   * afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Read by getContext to decide whether a detached dialog returns null or the cached wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * volatile pairs with the synchronized block in componentManager(), so a reader that skips the
   * lock still sees a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach does not inject the fields again.
   */
  private boolean injected = false;

  public Hilt_PersonalDetailsDialogFragment() {
  }

  /**
   * Passes the layout resource id to the superclass. Injection then follows the same attach path
   * as with the no-argument constructor.
   */
  public Hilt_PersonalDetailsDialogFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach is allowed only to the activity the existing wrapper was made from.
    // Otherwise checkState fails rather than keep a wrapper tied to the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // When super.getContext() is null and the fix is active, null is returned. When the fix is
    // disabled, the stale wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a Hilt wrapper, so views inflated in the sheet can reach the
    // dialog's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PersonalDetailsDialogFragment_GeneratedInjector) this.generatedComponent()).injectPersonalDetailsDialogFragment(((PersonalDetailsDialogFragment)this));
    }
  }
}
