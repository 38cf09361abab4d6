/*
 * Base class for FacilityItemsFragment that connects it to a Hilt fragment component. Attaching
 * wraps the host context and then injects the fragment once via
 * FacilityItemsFragment_GeneratedInjector. One lazily created, lock-guarded component manager
 * serves both generatedComponent and inject, and getContext hands back the stored wrapped context.
 * The layout inflater and the default ViewModel factory also go through Hilt, so inflated views
 * and view models share that component.
 */
package com.jalnonia.breeze.feature.facilities;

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

public abstract class Hilt_FacilityItemsFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * This lock guards only the first creation of componentManager; once the field is set, callers
   * read the volatile value directly.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Set once and kept for the fragment's lifetime. A second onAttach(Activity) must come from the
   * same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Defaults to false, so before the first initialization getContext returns null whenever the
   * superclass has no context.
   */
  private boolean disableGetContextFix;

  /**
   * The wrapper and the flag are computed only on the first call; later calls leave both
   * unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Before attaching, the wrapped context is only handed out when the fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    // Also reached after detach when the fix is disabled, in which case the previously wrapped
    // context is returned.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (componentContext != null) {
      // An already wrapped context must belong to this same activity
      Preconditions.checkState(
          componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments "
              + "should not be retained.");
    } else {
      initializeComponentContext();
    }

    // Safe to call from both onAttach overloads because inject runs its body only once.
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
    // The clone keeps the base inflater's configuration but uses a context wrapper bound to this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the inherited factory as its fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: most calls skip synchronization via the volatile read, and the inner
    // check prevents two managers from being created.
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
      // Marking the fragment injected first turns any nested call into a no-op. The cast requires
      // this object to be a FacilityItemsFragment.
      injected = true;
      ((FacilityItemsFragment_GeneratedInjector) generatedComponent()).injectFacilityItemsFragment((FacilityItemsFragment) this);
    }
  }

  private boolean injected = false;
}
