/*
 * Gives PaymentDetailsFragment a Hilt-aware context and injects its members when it attaches to a
 * host. On attach, a wrapper around the host context is built once. inject() then asks the lazily
 * created FragmentComponentManager for the component and casts it to
 * PaymentDetailsFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts tied to this fragment, and the default ViewModel factory is routed through
 * DefaultViewModelFactories with this fragment.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details;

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

// Hilt base class that injects PaymentDetailsFragment once it is attached.
public abstract class Hilt_PaymentDetailsFragment extends BaseFragment
    implements GeneratedComponentManager {
  /**
   * Null until the first attach or getContext call creates it, then reused for the life of the
   * fragment.
   */
  private ContextWrapper componentContext;

  /**
   * The {@link GeneratedComponentManager} for this class.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read from the same base context at the moment the wrapper is created, so it
      // never changes afterwards.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached, super.getContext() is null and this returns null. If the flag
    // is set, it instead falls through and returns the wrapper built earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach is accepted only when the existing wrapper resolves to the same activity.
    // Otherwise checkState throws with the message shown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The injected flag turns every attach after the first into a no-op here.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive a context wrapped for this fragment rather than
    // the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return getLazyComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking. The volatile field lets callers skip the lock once the manager exists,
   * and the lock ensures createComponentManager runs at most once.
   */
  public final FragmentComponentManager getLazyComponentManager() {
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
    if (!injected) {
      // The flag is set before the call so that later onAttach calls return early.
      injected = true;
      ((PaymentDetailsFragment_GeneratedInjector) generatedComponent()).injectPaymentDetailsFragment((PaymentDetailsFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getLazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
