/*
 * Connects AccountSettingsFragment to Hilt. On attach it wraps the host context, builds the
 * fragment's component manager lazily, and injects the fragment's members at most once. getContext
 * and onGetLayoutInflater hand out wrapped contexts so lookups made through them reach the
 * fragment's component. getDefaultViewModelProviderFactory routes view-model creation through
 * Hilt's fragment factory. A wrapper exists only after initializeComponentContext has read a host
 * context through super.getContext(), which normally happens in onAttach.
 */
package com.jalnonia.breeze.profile.accountSettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountSettingsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  private final Object componentManagerLock = new Object();

  /**
   * Cached wrapper around the host context; it stays null until the first call to
   * initializeComponentContext.
   */
  private ContextWrapper componentContext;

  /**
   * Compatibility flag read from the host context together with the wrapper; getContext uses it to
   * decide what to return while the fragment is detached.
   */
  private boolean disableGetContextFix;

  /**
   * volatile together with componentManagerLock gives double-checked locking in
   * fragmentComponentManager, so concurrent first callers all end up with one manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Set before injection runs, so a repeated attach does not inject the fragment a second time.
   */
  private boolean injected = false;

  /**
   * Runs its body once per instance: the wrapper and the flag come from the first host context
   * seen, and later calls keep them even if super.getContext() changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * The unlocked null check skips the lock once the manager exists; the second check inside the
   * lock stops two threads from each creating a manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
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
    // The superclass factory is passed to Hilt's fragment factory so the returned factory can
    // still use it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast requires this object to be an AccountSettingsFragment, and the component must
   * implement AccountSettingsFragment_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountSettingsFragment_GeneratedInjector) generatedComponent()).injectAccountSettingsFragment(((AccountSettingsFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects reattachment to a different activity: once componentContext exists, the activity it
    // wraps must be the one passed now, or checkState throws IllegalStateException with this
    // message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context this returns null, unless the compatibility flag
    // disables that behaviour; otherwise it returns the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a context wrapper, so views inflated for this fragment can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
