/*
 * Injects ContactFragment's dependencies on attach, and makes its context, inflaters and default
 * ViewModel factory go through the dependency component. The first attach wraps the host context
 * and caches that wrapper. inject asks a lazily created manager for the component, casts it to the
 * injector interface and passes in this instance, but only the first time. getContext returns the
 * cached wrapper, and onGetLayoutInflater clones each inflater into a fresh wrapper, so both paths
 * lead to this fragment's component.
 */
package com.jalnonia.breeze.myStays.helpAndContact.contact;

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

public abstract class Hilt_ContactFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until a host context is first present, then kept for the fragment's life and reused on
     * every reattach.
     */
    private ContextWrapper componentContext;
    /**
     * Matters only after detach, when it chooses between returning null and returning the cached
     * wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so a thread skipping the lock in fragmentComponentManager never sees a half-built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Turns true on the first inject and stays true, making later inject calls no-ops.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read alongside building the wrapper, so it reflects the first attached context only.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null unless disableGetContextFix was true on first attach. In
        // that case the earlier wrapper is kept.
        if ((super.getContext() == null) && (!this.disableGetContextFix)) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's configuration but uses a wrapper tied to this fragment as
        // its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Because the wrapper is reused, a reattach from a different activity fails this check
        // with the message given.
        Preconditions.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not compare the new context with the cached
        // wrapper.
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        // Called at most once, inside the lock below, so overriding it replaces the manager used
        // everywhere in this class.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as a delegate, and Hilt's fragment factory wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        // Same object as fragmentComponentManager returns, exposed as the general interface type.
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
            // Flipped before injecting, so a throwing or reentrant injector call is never
            // repeated.
            injected = true;
            ((ContactFragment_GeneratedInjector) generatedComponent()).injectContactFragment((ContactFragment) this);
        }
    }
}
