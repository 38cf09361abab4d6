/*
 * Base fragment that injects SupportFragment's fields from a Hilt fragment component when the
 * fragment attaches. Both onAttach overloads first build componentContext, a wrapper around the
 * host context tied to this fragment, and then call inject(). inject() runs only once per
 * instance. getContext() and onGetLayoutInflater() hand out these component-aware contexts in
 * place of the raw ones. The component manager is created lazily, under double-checked locking.
 */
package com.jalnonia.breeze.support;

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

public abstract class Hilt_SupportFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built on the first attach and reused afterwards; onAttach(Activity) checks that later
     * attaches come from the same activity.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when componentContext is built; when true, getContext() returns
     * the kept wrapper even while the fragment is detached.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in fragmentComponentManager() sees a manager that
     * another thread has fully published.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so that attaching again does not inject the fields a second time.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // The null check lets both onAttach overloads call this without rebuilding the wrapper.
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
        // While detached, super returns null, and by default so does this method; with the fix
        // disabled, it returns the wrapper kept from an earlier attach.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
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
            this.injected = true;
            ((SupportFragment_GeneratedInjector) generatedComponent()).injectSupportFragment((SupportFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if the fragment is attached again to a different activity, because the wrapper
        // from the first attach still points at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper built around the inflater and tied
        // to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The unsynchronized read skips locking once the manager is set, and the second check under
     * the lock stops a duplicate manager from being created.
     */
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
}
