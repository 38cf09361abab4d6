/*
 * Base class for ContactDetailsFragment that connects the fragment to Hilt's fragment component.
 * On attach it wraps the host context in a wrapper bound to this fragment, then runs field
 * injection once through the component. The component manager is created lazily under a lock and
 * is shared by generatedComponent and inject. getContext and the layout inflater hand out that
 * wrapper rather than the plain host context. The default ViewModel factory is routed through Hilt
 * so injected ViewModels can be built.
 */
package com.jalnonia.breeze.signup.contactDetails;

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

public abstract class Hilt_ContactDetailsFragment extends BaseFragment implements GeneratedComponentManager {
  /**
   * Stays null until the first onAttach or a getContext call made while a host context exists;
   * after that it is reused.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component's injector runs at most once per instance.
   */
  private boolean injected = false;

  /**
   * Read from the host context when the wrapper is first built, and false until then.
   */
  private boolean disableGetContextFix;

  /**
   * Built only once, so a later attach keeps the first wrapper, and the flag is captured together
   * with it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context c = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(c, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // With no base context, meaning before attach or after detach, null is returned rather than a
    // stale wrapper, unless the flag disables that behaviour. Because the flag starts false, a
    // fragment that has never been attached always gets null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the framework default, so ViewModels obtained without an
    // explicit factory can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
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
    ContextWrapper wrapperContext = componentContext;
    // A wrapper from an earlier attach must point at the same activity; a retained fragment moved
    // to a new host fails this check with the given message.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone is given a wrapper bound to this fragment, so views inflated through it see the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
   * and the second check under the lock stops two threads from each creating one.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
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
    // Both onAttach overloads call inject, and the framework can invoke both for a single attach,
    // so this flag keeps fields from being injected twice.
    if (!injected) {
      injected = true;
      ((ContactDetailsFragment_GeneratedInjector) generatedComponent()).injectContactDetailsFragment((ContactDetailsFragment) this);
    }
  }
}
