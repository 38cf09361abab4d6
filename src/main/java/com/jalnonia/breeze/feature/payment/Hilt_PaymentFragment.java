/*
 * Connects the payment fragment to Hilt's fragment component. On attach it wraps the host context
 * and injects the fragment once through the generated injector. A lazily created component manager
 * backs generatedComponent and componentManager, and getContext hands out the single context
 * wrapper. Layout inflaters are cloned onto a component-aware context. Subclasses must be
 * PaymentFragment, since inject casts this to it.
 */
package com.jalnonia.breeze.feature.payment;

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

public abstract class Hilt_PaymentFragment
extends BaseFragment
implements GeneratedComponentManager {
    /**
     * Built once by initializeComponentContext and then reused; it is the value getContext
     * returns.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context on first initialization and false until then.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so the second onAttach overload and later
        // getContext calls reuse it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix not disabled, as before attach or after detach, the
        // fragment reports no context rather than its stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is created on demand, which also records the fix flag.
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory through Hilt's DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag keeps injection to a single run even though both onAttach overloads call
        // inject.
        if (!this.injected) {
            this.injected = true;
            ((PaymentFragment_GeneratedInjector)this.generatedComponent()).injectPaymentFragment((PaymentFragment)this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattaching to a different activity. An existing wrapper must resolve to this
        // same activity, or checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component wrapper so views inflated for this fragment get the
        // Hilt context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public GeneratedComponentManager componentManager() {
        return this.fragmentComponentManager();
    }

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager fragmentComponentManager() {
        // The field is volatile, so the unlocked first check sees a fully built manager. The
        // second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory that fragmentComponentManager calls at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
