/*
 * Base class for FacilityFragment that ties it to a Hilt fragment component. On attach it wraps
 * the host context, then injects the fragment once through FacilityFragment_GeneratedInjector.
 * generatedComponent and inject share one component manager, which is created lazily under a lock;
 * getContext reuses the wrapped context. Layout inflaters and the default ViewModel factory are
 * also routed through Hilt, so views and view models can reach the same component.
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

public abstract class Hilt_FacilityFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * This lock is used only for the first creation of componentManager; later reads go through the
   * volatile field without locking.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Created once on first use and never replaced. onAttach(Activity) checks it against the new
   * host activity.
   */
  private ContextWrapper componentContext;

  /**
   * Stays false until initializeComponentContext runs, so an unattached, uninitialized fragment
   * gets null from getContext.
   */
  private boolean disableGetContextFix;

  /**
   * Only the first call creates the wrapper; later calls keep it even if the host context has
   * changed.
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

    // This is also reached after a detach when the fix is disabled: super.getContext() is null,
    // but the earlier wrapper is returned.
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

    // inject guards itself with the injected flag, so both onAttach overloads can call it safely.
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
    // Cloning keeps the base inflater's settings and gives inflated views a context wrapper tied
    // to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed to Hilt's fragment factory as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read lets most calls skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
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
      // The flag is set before injecting, so a re-entrant call during injection does nothing. The
      // cast requires this object to be a FacilityFragment.
      injected = true;
      ((FacilityFragment_GeneratedInjector) generatedComponent()).injectFacilityFragment((FacilityFragment) this);
    }
  }

  private boolean injected = false;
}
