/*
 * Base class for MobileKeysInfoFragment that ties Hilt injection to the fragment lifecycle. On
 * attach it wraps the host context in a component-aware ContextWrapper. It then takes the
 * component from a lazily created FragmentComponentManager, casts it to
 * MobileKeysInfoFragment_GeneratedInjector and injects the fragment at most once. Layout inflation
 * and the default ViewModel factory are also routed through Hilt, so views and view models can
 * reach this fragment's component.
 */
package com.jalnonia.breeze.mobilekeys.guide;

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

public abstract class Hilt_MobileKeysInfoFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Read once, when the wrapper is first built; getContext consults it to decide what to return
     * while detached.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Guards inject() so that a second attach does not inject the fragment again.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built only on the first attach, and later calls keep it;
        // onAttach(Activity) compares it against the new activity.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.obtainComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return this.obtainComponentManager();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless FragmentGetContextFix disabled the fix. In that
        // case the wrapper from an earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public void inject() {
        // The flag is set before injecting, so a call that re-enters inject() during injection
        // does nothing.
        if (!this.injected) {
            this.injected = true;
            ((MobileKeysInfoFragment_GeneratedInjector)this.generatedComponent()).injectMobileKeysInfoFragment((MobileKeysInfoFragment)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper tied to this fragment, so inflated views see the
        // fragment's component and not just the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final FragmentComponentManager obtainComponentManager() {
        // Double-checked locking. The volatile field lets the fast path skip the lock once the
        // manager exists, and the second check under the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt to wrap, so ViewModels for this fragment can be
        // created with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean b = true;
        // The check passes on a first attach, when no wrapper exists yet, and on a reattach to the
        // same activity. A reattach to a different activity fails, because the kept wrapper still
        // points at the old one.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
}
