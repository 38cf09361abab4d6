/*
 * Connects AddBookingDialogFragment, a bottom sheet dialog, to Hilt. On attach it wraps the host
 * context once in a fragment-aware ContextWrapper. It then gets the component from a lazily
 * created FragmentComponentManager and injects the fragment, cast to AddBookingDialogFragment,
 * through AddBookingDialogFragment_GeneratedInjector. getContext and the layout inflater both hand
 * out wrapped contexts, and the default ViewModel factory goes through Hilt's fragment factory.
 * Only the component manager is created under a lock; the rest of the state is set during attach.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddBookingDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean disableGetContextFix;
  /**
   * Set before the first injection, so later attach calls skip it.
   */
  private boolean injected = false;

  public Hilt_AddBookingDialogFragment() {}

  public Hilt_AddBookingDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach; otherwise the fragment must come back to the
    // activity its wrapper was built for, or checkState throws.
    boolean attachedToSameActivity = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
    Preconditions.checkState(
                  attachedToSameActivity,
                  "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
    initializeComponentContext();
    // Both onAttach overloads end here; the injected flag limits injection to one pass even if
    // both run.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once and kept across later attaches, which is why re-attaching to a different
      // activity is rejected above.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context instead of its old wrapper;
    // with it disabled, the cached wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context that wraps both the original
    // inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The volatile field lets later calls skip the lock, and the second null test under the lock
    // stops two threads from each building a manager.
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
    return fragmentComponentManager();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddBookingDialogFragment_GeneratedInjector) generatedComponent()).injectAddBookingDialogFragment((AddBookingDialogFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in along with this fragment, and Hilt's fragment
    // factory is returned in its place.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
