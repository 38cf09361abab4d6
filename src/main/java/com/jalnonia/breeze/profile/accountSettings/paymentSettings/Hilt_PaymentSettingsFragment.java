/*
 * Wires PaymentSettingsFragment into Hilt's fragment component. Both onAttach overloads first wrap
 * the host context in a component-aware ContextWrapper and then inject. Injection runs once per
 * instance: the lazily built FragmentComponentManager supplies the component, which is cast to
 * PaymentSettingsFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts so that views and lookups can reach the component. getDefaultViewModelProviderFactory
 * sends view model creation through Hilt's fragment factory.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings;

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

public abstract class Hilt_PaymentSettingsFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Created on first need and never reset, so a later attach keeps using the wrapper built the
   * first time.
   */
  private ContextWrapper componentContext;

  /**
   * Assigned only together with componentContext, so it stays false until the first wrapper is
   * built.
   */
  private boolean disableGetContextFix;

  /**
   * Declared volatile so that the unlocked read in lazyComponentManager sees a fully constructed
   * manager that another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when the fragment is attached again or when both onAttach
   * overloads run on the same instance.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() rather than getContext(), because the override below calls this
      // method and would otherwise recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    // The condition is true only before the first wrapper exists, or when
    // FragmentComponentManager.findActivity of that wrapper is this same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs only after the check above passes. An attach with the same activity reuses the existing
    // wrapper, and the injected flag makes the inject call that follows do nothing.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views it inflates get a context that can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, the result is null instead of the wrapper. Before
    // the first wrapper is built the flag is always false, so a fragment that is not yet attached
    // returns null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Overridable hook. lazyComponentManager calls it at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking. The outer check skips the lock once a manager exists, and the inner
    // check keeps two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so if injection throws, a later attach will
      // not try again.
      injected = true;
      ((PaymentSettingsFragment_GeneratedInjector) generatedComponent())
          .injectPaymentSettingsFragment((PaymentSettingsFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the fragment together with the factory from the superclass.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
