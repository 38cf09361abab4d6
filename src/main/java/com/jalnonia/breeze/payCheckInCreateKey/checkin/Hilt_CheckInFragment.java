/*
 * Base class for CheckInFragment that connects it to a per-fragment dependency component. On
 * attach, it wraps the host context in a component-aware ContextWrapper and injects the fragment's
 * fields once. After that, getContext and the layout inflater both hand out that wrapper, so
 * lookups and inflated views can reach the component. The FragmentComponentManager is created
 * lazily under a lock, and view-model creation is routed through Hilt's default factories.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin;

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

public abstract class Hilt_CheckInFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Made on first need from the host context and then kept, so later attaches reuse the same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is made; when true, getContext keeps returning the
   * wrapper even after the fragment has detached.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so that the double-checked locking in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, and androidx's onAttach(Context) also calls
   * onAttach(Activity), so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext is null, and this returns null just as a plain fragment would,
    // unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so that injectable view models such as CheckInViewModel are built
    // with their dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * The unlocked read skips locking once the manager exists, and the locked re-read stops two
   * threads from each creating one.
   */
  public final FragmentComponentManager getComponentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // this fails at once instead.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested onAttach during injection cannot start a
      // second injection.
      injected = true;
      ((CheckInFragment_GeneratedInjector) generatedComponent()).injectCheckInFragment(((CheckInFragment) this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context, so views inflated for this fragment can
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
