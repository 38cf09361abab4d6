/*
 * Base class that wires the app settings fragment into a Hilt component when it attaches. On
 * attach it wraps the host context once, then injects the fragment by casting the component to
 * AppSettingsFragment_GeneratedInjector. The component manager is created lazily under a lock and
 * shared by generatedComponent and inject. getContext and onGetLayoutInflater hand out the wrapped
 * context, and the default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.jalnonia.breeze.profile.appSettings;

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

public abstract class Hilt_AppSettingsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wraps the host context. It is null until the first attach, then built once and reused.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is built. While it is false, getContext returns
     * null whenever the superclass has no context.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so members injection runs only once per fragment instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // Returns null before attach, and after detach unless the fix flag was read as disabled;
        // in that case the wrapper built earlier keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads call this and the framework may run both for one attach, so the flag
     * stops a second injection. The cast needs the component to implement
     * AppSettingsFragment_GeneratedInjector and this object to be an AppSettingsFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AppSettingsFragment_GeneratedInjector) generatedComponent()).injectAppSettingsFragment((AppSettingsFragment) this);
        }
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager.
     */
    public final FragmentComponentManager componentManager() {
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
        boolean z = true;
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists from an earlier attach, it must belong to this same
        // activity; attaching to a different activity fails the state check instead of keeping a
        // wrapper tied to the old host.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Clones the inflater with a wrapped context so views inflated here see the fragment's
     * component.
     */
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
