/*
 * Base class that connects VoucherListFragment to Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper and injects the fragment once through a component manager, which
 * is created lazily under a lock. getContext and onGetLayoutInflater hand out wrapped contexts so
 * lookups and inflated views see the fragment's component. The default view-model factory is
 * routed through Hilt's fragment factory.
 */
package com.jalnonia.breeze.voucherList;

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

public abstract class Hilt_VoucherListFragment extends BaseFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  // When set, getContext() keeps returning the wrapped context even after the fragment is detached.
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag keeps the injector from running more than
   * once per fragment instance.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is built once per fragment instance and reused afterwards, even if
    // super.getContext() later changes. onAttach(Activity) checks for that mismatch.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached this returns null, unless the fix is disabled. In that case
    // the cached wrapper is returned, and it is built on first use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context wrapper is set up before inject() so it exists by the time the component is
    // requested.
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VoucherListFragment_GeneratedInjector) generatedComponent()).injectVoucherListFragment((VoucherListFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment reattached to a different activity fails here, instead of keeping a wrapper tied
    // to the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper so that views inflated for this fragment get a context
    // that carries the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating a manager.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
