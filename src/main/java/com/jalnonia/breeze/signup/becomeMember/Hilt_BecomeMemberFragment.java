/*
 * Connects Hilt dependency injection to BecomeMemberFragment. On attach it wraps the host context
 * in a component context and asks the fragment component to inject the fragment, once only.
 * getContext and the layout inflater then hand out wrapped contexts tied to this fragment, so
 * views resolve through the same component. The component manager is created lazily under a lock
 * and is shared by generatedComponent and componentManager. The default view-model factory is
 * routed through Hilt so injected view models can be built.
 */
package com.jalnonia.breeze.signup.becomeMember;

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

public abstract class Hilt_BecomeMemberFragment extends BaseFragment implements
    GeneratedComponentManager {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * This Activity overload checks that a re-attach uses the same activity as the first attach. A
   * different activity fails the check, because componentContext is created only once and would
   * still wrap the old context.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * After detach super.getContext() is null. Unless the flag read at initialization turned this
   * behaviour off, null is returned rather than the stale wrapper.
   */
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs its body only once per fragment: later calls see componentContext already set and leave
   * both it and the flag unchanged.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  /**
   * Double-checked locking: the volatile field makes a manager built by one thread visible to
   * others. The second null check inside the lock stops two threads from each creating a manager.
   */
  public final FragmentComponentManager componentManagerInstance() {
    if (componentManager == null) {
      Object object = componentManagerLock;
      synchronized (object) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The injected flag makes injection happen once, even though both onAttach overloads call
   * inject. The cast to BecomeMemberFragment works only when this instance is a
   * BecomeMemberFragment.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BecomeMemberFragment_GeneratedInjector) generatedComponent()).injectBecomeMemberFragment((BecomeMemberFragment) this);
    }
  }
}
