/*
 * Supplies the Hilt injection setup for the login pager fragment: a lazily built
 * FragmentComponentManager, a wrapped parent Context, and a one-time inject step. Either onAttach
 * overload wraps the parent Context once and then calls inject. inject casts the fragment
 * component to LoginPagerFragment_GeneratedInjector and passes this fragment to it, cast to
 * LoginPagerFragment, so the concrete instance must be a LoginPagerFragment. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return wrapped or Hilt-aware
 * versions, so later views and view models reach the same component.
 */
package com.jalnonia.breeze.login;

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

public abstract class Hilt_LoginPagerFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Guards only the first creation of componentManager in lazyComponentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * volatile so that the unlocked null check in lazyComponentManager sees a manager fully built
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager = null;

    /**
     * Set before the injector runs, so a second attach or a repeated inject call does not inject
     * fields again.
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
     * The body runs only while componentContext is null, so the wrapper and the flag are both
     * fixed from the first call on.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context parentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while the fragment has no host Context, unless the flag read at first
     * initialization turns that check off; otherwise returns the wrapper, building it on demand.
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
        // Hands this fragment and the superclass factory to DefaultViewModelFactories and returns
        // the factory it builds, which view models requested without an explicit factory go
        // through.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The parent Context wrapped with this fragment; it stays null until
     * initializeComponentContext first runs.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the parent Context once, at the same time componentContext is set.
     */
    private boolean disableGetContextFix;


    /**
     * @param context The Fragment's parent's Context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting; both steps do nothing after their first run, so
        // calling this overload and the Activity one still injects only once.
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper that carries this fragment, so views inflated
        // through it can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component manager for this, creating it on first use.
     */
    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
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
            ((LoginPagerFragment_GeneratedInjector) this.generatedComponent()).injectLoginPagerFragment(((LoginPagerFragment) this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // On a first attach componentContext is null and the check passes; on later attaches it
        // fails if the existing wrapper belongs to a different Activity than the one passed in.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        this.inject();
    }


}
