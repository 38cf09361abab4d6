/*
 * Hooks PersonalDetailsFragment into Hilt. On attach it wraps the host context once, then injects
 * the fragment's members through its component a single time. The component manager is built
 * lazily and shared by generatedComponent and componentManager. getContext and onGetLayoutInflater
 * hand out the wrapped context, so lookups reach the Hilt component. The default ViewModel factory
 * is passed through Hilt's DefaultViewModelFactories.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view;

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

public abstract class Hilt_PersonalDetailsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set from the first host context and then kept. A later onAttach also reads it to check that
     * the activity has not changed.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context at first initialization. When true, getContext still returns the
     * stored wrapper after the host context has become null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second onAttach from injecting the members again.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInstance();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManagerInstance().generatedComponent();
    }

    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The cast requires the concrete instance to be a PersonalDetailsFragment.
            this.injected = true;
            ((PersonalDetailsFragment_GeneratedInjector) generatedComponent()).injectPersonalDetailsFragment((PersonalDetailsFragment) this);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper lets views inflated for this fragment reach its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInstance() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean attachedToSameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Only a wrapper stored by an earlier attach is checked, so the first attach always
        // passes. Attaching to another activity fails the check, because the stored wrapper still
        // resolves to the old one.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
