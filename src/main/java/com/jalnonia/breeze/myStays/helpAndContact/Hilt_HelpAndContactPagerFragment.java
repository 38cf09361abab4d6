/*
 * Injects the help-and-contact pager fragment's dependencies when it attaches, and routes its
 * context, inflaters and ViewModel factory through the dependency component. On attach, the host
 * context is wrapped once and cached. inject then casts the component from a lazily built manager
 * to the injector interface and calls it, guarded so it runs once per instance. getContext hands
 * out the cached wrapper and each inflater is cloned into a wrapper of its own, so lookups made
 * through either one reach this fragment's component.
 */
package com.jalnonia.breeze.myStays.helpAndContact;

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

public abstract class Hilt_HelpAndContactPagerFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built on the first attach or getContext call that finds a host context, and never cleared,
     * so later attaches reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Only consulted once the host context is gone, where it decides whether getContext still
     * hands out the cached wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in fragmentComponentManager sees a manager fully built
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first inject and never reset, so repeated attaches inject only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured inside the same null check as the wrapper, so the flag always reflects the
            // context seen on first attach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, this reports null like a plain fragment, unless disableGetContextFix held on
        // first attach. In that case the old wrapper is still returned.
        if ((super.getContext() == null) && (!this.disableGetContextFix)) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps in a wrapper, so views inflated by this
        // fragment get a context tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // The cached wrapper is never rebuilt, so a later attach must come from the same activity;
        // otherwise checkState fails with the message given.
        Preconditions.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, but without the same-activity check.
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /**
     * Runs once, under the lock in fragmentComponentManager, so an override here changes the
     * manager for the whole fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels requested through the default provider can
        // come from the dependency graph.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        // Returns the same manager as fragmentComponentManager, typed as the general interface.
        return fragmentComponentManager();
    }

    // Lazily created with double-checked locking.
    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so even a reentrant or failed call is not
            // repeated on a later attach.
            injected = true;
            ((HelpAndContactPagerFragment_GeneratedInjector) generatedComponent()).injectHelpAndContactPagerFragment((HelpAndContactPagerFragment) this);
        }
    }
}
