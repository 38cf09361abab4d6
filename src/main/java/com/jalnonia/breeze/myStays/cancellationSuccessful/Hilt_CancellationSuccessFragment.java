/*
 * Hilt base class that injects CancellationSuccessFragment and gives it a component-aware context.
 * Either onAttach overload first builds a ContextWrapper around the host context, then injects
 * through a lazily created FragmentComponentManager. Building the wrapper first means it already
 * exists when injection asks for the component. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater over a fresh one. ViewModel creation is routed through
 * Hilt's fragment factory.
 */
package com.jalnonia.breeze.myStays.cancellationSuccessful;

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

public abstract class Hilt_CancellationSuccessFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the first host context and kept afterwards; getContext returns it instead of
     * the raw context.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in fragmentComponentManager sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context together with the wrapper. When true, getContext skips its null
     * return and hands back the wrapper even after the raw context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject a one-time action even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Does nothing after the first successful call, so the wrapper and the flag stay tied to the
     * first context seen.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    /**
     * Runs at most once, under the lock in fragmentComponentManager, which then caches the manager
     * it returns.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking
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

    @Override
    public Context getContext() {
        // Detached fragments report no context unless the fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching is allowed only to the activity the existing wrapper already belongs to. A
        // different activity makes the state check fail.
        boolean z = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        // The flag is set before the injector runs, so a nested inject call during injection does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((CancellationSuccessFragment_GeneratedInjector) generatedComponent()).injectCancellationSuccessFragment((CancellationSuccessFragment) this);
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
        // Clones the inflater over a component-aware wrapper so views inflated for this fragment
        // see the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used, with the superclass factory passed as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
