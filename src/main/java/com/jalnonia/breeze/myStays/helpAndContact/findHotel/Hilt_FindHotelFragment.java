package com.jalnonia.breeze.myStays.helpAndContact.findHotel;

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

/**
 * Injects FindHotelFragment's dependencies on attach, and routes its context, inflaters and
 * ViewModel factory through the dependency component. The host context is wrapped once and cached
 * on first attach. inject pulls the component from a lazily created manager, casts it to the
 * injector interface and injects this fragment, at most once. getContext returns the cached
 * wrapper, and each inflater is cloned into a fresh wrapper, so both paths reach this fragment's
 * component.
 */
public abstract class Hilt_FindHotelFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created when a host context is first available and kept for every later attach.
     */
    private ContextWrapper componentContext;
    /**
     * Used only once the host context is gone, to choose between null and the cached wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so the lock-free first check in fragmentComponentManager sees a finished manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures the injector runs only on the first attach.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, null comes back unless the flag read on first attach was true; in that
        // case the stale wrapper is still returned.
        if ((super.getContext() == null) && (!this.disableGetContextFix)) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater keeps its settings but inflates views with a context tied to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // The wrapper is never rebuilt, so reattaching to another activity fails here with the
        // message given.
        Preconditions.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Skips the same-activity check done by the Activity overload.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        // Runs once under the lock in fragmentComponentManager, so an override changes the manager
        // class-wide.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as a delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        // Exposes the manager from fragmentComponentManager as the general interface.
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
            // Set before the injector call, so that call is never repeated, even if it throws.
            injected = true;
            ((FindHotelFragment_GeneratedInjector) generatedComponent()).injectFindHotelFragment((FindHotelFragment) this);
        }
    }
}
