/*
 * A base fragment that wires Hilt injection into MobileKeySettingsFragment. On attach it wraps the
 * host context once, checks that the fragment was not attached again to a different activity, and
 * injects itself once through the generated component. The component manager is created lazily
 * under a lock and is shared by generatedComponent and componentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the view model factory is wrapped as well, so
 * lookups reach this fragment's component.
 */
package com.jalnonia.breeze.mobilekeys.more;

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

public abstract class Hilt_MobileKeySettingsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set by initializeComponentContext only while null and never cleared here, so later attaches
     * reuse the first wrapper.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the framework flag when the wrapper is first built. When it is true, getContext
     * keeps returning the wrapper even after super.getContext becomes null.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that fields are injected only on the first call, though both onAttach
     * overloads call it.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment whose super.getContext is null gets null
        // rather than the stale wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call made during injection returns
            // without injecting a second time.
            this.injected = true;
            ((MobileKeySettingsFragment_GeneratedInjector) generatedComponent()).injectMobileKeySettingsFragment((MobileKeySettingsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // Fails only when a wrapper already exists and its activity differs from the new one. A
        // first attach always passes.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper tied to this fragment, so views inflated through it see the
        // fragment's component rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking: the volatile field plus the lock ensure that concurrent first
        // calls create one FragmentComponentManager and all callers see it.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
