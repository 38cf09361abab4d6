/*
 * Hooks PreferencesFragment into Hilt. On attach it wraps the host context once and injects the
 * fragment's members through its component a single time. A lazily built component manager backs
 * both generatedComponent and componentManager. getContext and onGetLayoutInflater return the
 * wrapped context so lookups reach the Hilt component. The default ViewModel factory is routed
 * through Hilt's DefaultViewModelFactories.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences;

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

public abstract class Hilt_PreferencesFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created from the first host context and kept afterwards. onAttach(Activity) compares its
     * activity against the new one.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context at first initialization. When true, getContext returns the
     * stored wrapper even once the host context is null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a no-op after the first call, so repeated onAttach calls inject only once.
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
            // The cast assumes the concrete instance is a PreferencesFragment.
            this.injected = true;
            ((PreferencesFragment_GeneratedInjector) generatedComponent()).injectPreferencesFragment((PreferencesFragment) this);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper, so views it inflates can resolve this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager componentManagerInstance() {
        // The volatile field is read without locking once set. The second check inside the lock
        // keeps two racing threads from creating separate managers.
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
        // The first attach always passes because no wrapper exists yet. A later attach to another
        // activity fails, since the stored wrapper still resolves to the earlier activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
