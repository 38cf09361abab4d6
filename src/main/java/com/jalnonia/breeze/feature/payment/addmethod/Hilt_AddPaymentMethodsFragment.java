/*
 * Base class that wires AddPaymentMethodsFragment into Hilt. On attach it wraps the host context
 * in a component-aware ContextWrapper. It then asks the lazily created FragmentComponentManager
 * for the component and has the component inject the fragment once. getContext and
 * onGetLayoutInflater hand out that wrapper, and the default view-model factory is routed through
 * Hilt's fragment factory. A state check in onAttach(Activity) refuses to let the fragment be
 * attached to a different activity.
 */
package com.jalnonia.breeze.feature.payment.addmethod;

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

public abstract class Hilt_AddPaymentMethodsFragment extends BaseFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Volatile, so the double-checked creation in lazyComponentManager hands a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean disableGetContextFix;
    /**
     * Set before injecting. Both onAttach overloads call inject, and this flag turns every call
     * after the first into a no-op.
     */
    private boolean injected;

    public Hilt_AddPaymentMethodsFragment() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        // The wrapper is built once per fragment instance and later attaches reuse it. That is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return this.lazyComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return this.lazyComponentManager().generatedComponent();
    }

  @Override
  public Context getContext() {
        // While detached this returns null, unless the FragmentGetContextFix result disabled that. In
        // that case the old wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }

        this.initializeComponentContext();
        return this.componentContext;
    }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the factory the base class would return in Hilt's fragment factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
      if (this.injected) {
        return;
      }

      // The casts require the concrete subclass to be AddPaymentMethodsFragment and the component
      // to implement the injector interface. Otherwise a ClassCastException is thrown here.
      this.injected = true;
        ((AddPaymentMethodsFragment_GeneratedInjector)this.generatedComponent()).injectAddPaymentMethodsFragment((AddPaymentMethodsFragment) this);
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    boolean attachedToSameActivity;
    // attachedToSameActivity ends true when no wrapper exists yet or when the wrapper's activity
    // is this one. It ends false only when an earlier attach came from a different activity, and
    // then checkState throws.
    label31: {
      ContextWrapper currentContext = this.componentContext;
      if (currentContext != null) {
        attachedToSameActivity = false;
        if (FragmentComponentManager.findActivity(currentContext) != activity) {
          break label31;
      }
    }

    attachedToSameActivity = true;
    }

    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();
    this.inject();
  }

  @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater get the component-aware wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
      // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
      // and the second check stops two threads from each creating a manager.
      if (this.componentManager == null) {
        synchronized (this.componentManagerLock) {
          if (this.componentManager == null) {
             this.componentManager = this.createComponentManager();
          }
        }
      }

      return this.componentManager;
    }
}
