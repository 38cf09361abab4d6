/*
 * Base class for SignUpSuccessFragment that ties the fragment to Hilt's fragment component.
 * Attaching wraps the host context with a wrapper that knows this fragment, then injects the
 * fragment's fields a single time through the component. One lazily created component manager,
 * guarded by a lock, serves both generatedComponent and inject. getContext and the layout inflater
 * expose the wrapper instead of the raw host context. ViewModels made through the default factory
 * go through Hilt.
 */
package com.jalnonia.breeze.signup.success;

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

public abstract class Hilt_SignUpSuccessFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Created on the first attach, or on a getContext call made with a host present, and never
   * replaced afterwards.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a re-entrant inject does nothing.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * The null check makes later calls no-ops, so the flag reflects the context present at the first
   * call.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context c = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(c, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null while detached, instead of the wrapper from a previous attach, unless the fix
    // is switched off; until the first attach the flag is false, so null is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory so Hilt can construct injected ViewModels for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // On a repeat attach, the existing wrapper's activity must be the new one; otherwise the
    // fragment was retained into another host and the check fails.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound wrapper, so inflated views reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The volatile field makes the unlocked fast path see a complete manager, and re-checking inside
   * the lock keeps a single instance under contention.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Both onAttach overloads call inject and the framework may run both for one attach; this
    // check keeps injection to one pass.
    if (!injected) {
      injected = true;
      ((SignUpSuccessFragment_GeneratedInjector) generatedComponent()).injectSignUpSuccessFragment((SignUpSuccessFragment) this);
    }
  }
}
