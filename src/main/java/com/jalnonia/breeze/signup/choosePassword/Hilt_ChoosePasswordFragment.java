/*
 * Base class of ChoosePasswordFragment that connects it to Hilt. On attach it wraps the fragment's
 * base context with its component and then injects the fragment's members once through
 * ChoosePasswordFragment_GeneratedInjector. The component manager is created lazily under a lock,
 * and both generatedComponent and componentManager use it. getContext, the layout inflater and the
 * default ViewModel factory are all routed through Hilt, so views and view models built from them
 * reach the fragment's component.
 */
package com.jalnonia.breeze.signup.choosePassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Generated Hilt extension class for {@link ChoosePasswordFragment}. */
public abstract class Hilt_ChoosePasswordFragment extends BaseFragment implements
        GeneratedComponentManager {
  // Holds the reference to a generated component.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the double-checked creation below; because componentManager is volatile, other
   * threads see it fully built.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run at most once, even though attach can go through both onAttach overloads.
   */
  private boolean injected = false;

  // Holds the context wrapper around the fragment's base context.
  private ContextWrapper componentContext;

  // Represents whether getContext() is redirected.
  private boolean disableGetContextFix;

  /**
   * Returns the fragment's component manager.
   */
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Creates the component manager for this fragment. Subclasses can override this method to
   * provide custom implementations of FragmentComponentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Lazily creates the component manager, guarded by a double-checked lock.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    // The first check skips the lock once the manager exists; the second check stops two racing
    // threads from each creating one.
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
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // The wrapper is built only once. The get-context flag is read from the base context at that
    // moment and stays fixed afterwards.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public Context getContext() {
    // When the base context is null, as after detach, this returns null by default. If the flag
    // says the fix is disabled, it returns the wrapper stored at an earlier attach instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @CallSuper
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's helper as the fallback, so view models such as
    // ChoosePasswordViewModel can be created with injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the fragment's dependencies once. */
  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a nested call to inject during injection
      // does nothing.
      injected = true;
      ((ChoosePasswordFragment_GeneratedInjector) generatedComponent()).injectChoosePasswordFragment((ChoosePasswordFragment) this);
    }
  }

  // Code calling Fragment.onAttach(Activity) will call this method.
  @SuppressWarnings("deprecation")
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to an activity other than the one its wrapper was
    // built from, as happens if a retained fragment outlives its activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Runs after the context is initialized, because generatedComponent needs the fragment
    // attached.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around itself, so views inflated for this fragment
    // also get the component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
