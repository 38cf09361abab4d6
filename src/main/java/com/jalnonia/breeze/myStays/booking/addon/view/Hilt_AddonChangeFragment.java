/*
 * Base class for AddonChangeFragment that wires in Hilt. On attach it wraps the host context in a
 * component-aware ContextWrapper and injects the fragment's fields once. After that, getContext,
 * the layout inflater and the default ViewModel factory all go through that wrapper or the
 * fragment's component, and componentManagerLazy creates the component manager on first use. Both
 * onAttach overloads set up the context before injecting, and the Activity overload also rejects
 * reattachment to a different activity.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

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

public abstract class Hilt_AddonChangeFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the first host context and then reused; stays null until the fragment is
     * attached or getContext initializes it.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked read in componentManagerLazy sees a fully set manager once
     * another thread has assigned it.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so fields are injected at most once per fragment instance, even though both
     * onAttach overloads call it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Runs only while componentContext is null, so later calls keep the first wrapper and the
        // flag read here is also read only once.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerLazy();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerLazy().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context it returns null instead of wrapping null; disableGetContextFix is
        // still false until initializeComponentContext has run, so before the first attach this
        // branch always returns null.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories, and the fragment uses the
        // factory it returns when creating view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so a repeated onAttach skips it, and so
            // does any later call after an injection that threw.
            this.injected = true;
            ((AddonChangeFragment_GeneratedInjector) generatedComponent()).injectAddonChangeFragment((AddonChangeFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the component-aware wrapper as their
        // context rather than the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerLazy() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check inside the lock keeps two threads that
            // both saw null from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Only a wrapper left from an earlier attach can mismatch; on the first attach
        // componentContext is null, sameActivity stays true and the check passes, while a
        // different activity makes checkState fail with the message below.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
