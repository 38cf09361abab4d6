/*
 * Base class that wires ChangePasswordFragment into Hilt. Either onAttach overload first wraps the
 * host context in a component context and then calls inject(). inject() casts the fragment's
 * component to ChangePasswordFragment_GeneratedInjector and fills the fragment's fields, at most
 * once per instance. The component manager is created lazily under a lock. getContext, the layout
 * inflater and the default view model factory all go through Hilt's wrappers, so views and view
 * models created for this fragment can reach its component.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChangePasswordFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Set by initializeComponentContext on its first call while still null, then reused for later
   * attaches and getContext calls.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * This is volatile so that the unlocked null check in componentManager() sees a fully assigned
   * manager from another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run even if onAttach fires more than once.
   */
  private boolean injected = false;

  public Hilt_ChangePasswordFragment() {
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
    // On a re-attach, the cached wrapper must belong to the same activity. If it does not,
    // checkState throws, because the wrapper would still point at the previous activity.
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
    // When the fix is enabled and the fragment is detached, this returns null, as a plain fragment
    // would. When the fix is disabled, the cached wrapper is returned even after detach.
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
    // Cloning the inflater into a wrapped context lets views inflated for this fragment resolve
    // its component.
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
      // Double-checked locking ensures that only one FragmentComponentManager is ever assigned,
      // even when threads race on the first call.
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
      ((ChangePasswordFragment_GeneratedInjector) this.generatedComponent()).injectChangePasswordFragment(((ChangePasswordFragment)this));
    }
  }
}
