/*
 * Base class that connects MyBookingPagerFragment to Hilt injection. On attach it wraps the host
 * context in a component-aware ContextWrapper and then injects the fragment once through the
 * fragment component. getContext() and the layout inflater both expose that wrapper, so views and
 * lookups made through them see the component. The component manager is created lazily under a
 * lock and is shared by generatedComponent() and componentManager(), while the ViewModel factory
 * is routed through Hilt's default factories.
 */
package com.jalnonia.breeze.myStays.myBooking;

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

public abstract class Hilt_MyBookingPagerFragment extends BaseFragment implements GeneratedComponentManager {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built; while it is false,
   * getContext() returns null once the superclass context is gone instead of handing back the
   * cached wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Guards inject() so the members are injected only once, even though both onAttach overloads
   * call it.
   */
  private boolean injected = false;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MyBookingPagerFragment_GeneratedInjector) generatedComponent()).injectMyBookingPagerFragment((MyBookingPagerFragment) this);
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
    ContextWrapper wrappedActivity = componentContext;
    // Fails if this fragment is attached again to an activity other than the one its cached
    // wrapper was built from, because initializeComponentContext() would keep the old wrapper.
    Preconditions.checkState(wrappedActivity == null ||FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getOrCreateComponentManager() {
    // Double-checked locking; the field is volatile, so a second thread sees a fully built manager
    // or takes the lock.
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
    return getOrCreateComponentManager();
  }
}
