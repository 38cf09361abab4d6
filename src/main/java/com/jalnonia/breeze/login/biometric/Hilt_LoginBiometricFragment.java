/*
 * Supplies the Hilt injection setup for the biometric login fragment: a lazily built
 * FragmentComponentManager, a wrapped parent Context, and a one-time inject step. Either onAttach
 * overload wraps the parent Context once, then calls inject. inject casts the fragment component
 * to LoginBiometricFragment_GeneratedInjector and passes this fragment to it, cast to
 * LoginBiometricFragment, so the concrete instance must be a LoginBiometricFragment. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return wrapped or Hilt-aware
 * versions, so later views and view models reach the same component.
 */
package com.jalnonia.breeze.login.biometric;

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

public abstract class Hilt_LoginBiometricFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Guards only the first creation of componentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * volatile so that the unlocked null check in lazyComponentManager sees a manager fully built
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager = null;

    /**
     * Set before the injector runs, so repeated attaches or inject calls inject fields only once.
     */
    private boolean injected = false;

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object generatedComponent() {
        return this.lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return this.lazyComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The body runs only while componentContext is null, so the wrapper and the flag keep their
     * first values.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while there is no host Context, unless the flag turns that check off; otherwise
     * returns the wrapper, creating it if needed.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to DefaultViewModelFactories and returns
        // the factory it builds, used for view models requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The parent Context wrapped with this fragment; null until initializeComponentContext first
     * runs.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the parent Context once, together with componentContext.
     */
    private boolean disableGetContextFix;


    /**
     * @param context The Fragment's parent's Context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wraps the context before injecting; both steps do nothing after their first run, so this
        // overload and the Activity one together inject once.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper carrying this fragment, so inflated views can reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this, creating it on first use.
     */
    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LoginBiometricFragment_GeneratedInjector) this.generatedComponent()).injectLoginBiometricFragment(((LoginBiometricFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on a first attach, when componentContext is null; fails when the existing
        // wrapper's Activity is not the one passed in.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        this.inject();
    }


}
