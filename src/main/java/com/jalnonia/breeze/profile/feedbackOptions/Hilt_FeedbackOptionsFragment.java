/*
 * Wires Hilt injection into the feedback options fragment. On attach, it wraps the attach context
 * once and then injects the fragment through the component from the lazily created manager.
 * getContext and the layout inflater hand out that wrapper, and the default view model factory
 * goes through Hilt.
 */
package com.jalnonia.breeze.profile.feedbackOptions;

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

public abstract class Hilt_FeedbackOptionsFragment extends BaseFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  // Holds a reference to the FragmentComponentManager, created lazily.
  private volatile FragmentComponentManager componentManager;

  // Lock for initializing the FragmentComponentManager.
  private final Object componentManagerLock = new Object();

  /**
   * Read once, when the wrapper is built. If true, getContext keeps returning the wrapper after
   * the fragment's own context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;


  // Creates the component manager on first use, double-checked under componentManagerLock.
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeat attach, the activity behind the existing wrapper must be the one now passed in.
    // If a different activity is passed, the state check fails, because the wrapper would still
    // point to the old activity.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper makes views inflated by this fragment resolve this
    // fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, unless the flag read at attach turned that
    // behaviour off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Both onAttach overloads can run for a single attach. The flag is set before injecting so
    // that injection happens only once.
    if (!injected) {
      injected = true;
      ((FeedbackOptionsFragment_GeneratedInjector) this.generatedComponent()).injectFeedbackOptionsFragment(((FeedbackOptionsFragment) this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory keeps the platform's default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
