/*
 * Injects FAQFragment's dependencies when it attaches, and points its context, layout inflaters
 * and default ViewModel factory at the dependency component. The host context is wrapped and
 * cached on first attach. inject then fetches the component from a lazily made manager, casts it
 * to the injector interface and injects this fragment, once per instance. The cached wrapper is
 * what getContext returns, and each inflater is cloned into its own wrapper, so lookups through
 * either one reach this fragment's component.
 */
package com.jalnonia.breeze.myStays.helpAndContact.faq;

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

public abstract class Hilt_FAQFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set by the first initializeComponentContext call that finds a host context, and never
     * replaced afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Decides, only when the host context is null, whether getContext still returns the old
     * wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile to make the unlocked check in fragmentComponentManager see a completely constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so dependencies are supplied only on the first attach.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken together with the wrapper, so the flag reflects the first attach's context
            // only.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach this returns null, as a plain fragment would, unless disableGetContextFix held
        // at first attach. Then the stale wrapper is returned.
        if ((super.getContext() == null) && (!this.disableGetContextFix)) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater receive a wrapper tied to this fragment
        // instead of the raw host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // The wrapper is built once, so reattaching from another activity fails this check with
        // the message given.
        Preconditions.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check here; it only ensures the wrapper exists and injects.
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        // Invoked once under the lock in fragmentComponentManager; an override replaces the
        // manager for every caller.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, which it receives as a delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        // Returns the manager from fragmentComponentManager as the general interface type.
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
            // Marked before the injector call, so it is not repeated even if that call throws or
            // reenters.
            injected = true;
            ((FAQFragment_GeneratedInjector) generatedComponent()).injectFAQFragment((FAQFragment) this);
        }
    }
}
