/*
 * Base fragment that connects PaymentTabFragment to Hilt. Attaching wraps the host context in a
 * component-aware ContextWrapper and injects the fragment once, using the component from a
 * FragmentComponentManager that is built lazily under a lock. Overridden getContext and
 * onGetLayoutInflater expose wrapped contexts, and view models come from Hilt's fragment factory.
 * The wrapper is made only once per instance, on the first attach or the first getContext call
 * that gets past the null check.
 */
package com.jalnonia.breeze.myStays.myBooking.payment;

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

public abstract class Hilt_PaymentTabFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by initializeComponentContext and never replaced. onAttach(Activity) checks it
     * against a new host because a retained instance would otherwise keep the old wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * volatile lets the double-checked locking in lazyComponentManager safely publish the manager
     * it constructs.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PaymentTabFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host yet, super.getContext() is null and disableGetContextFix is still false, so
        // a call made before attach returns null instead of creating a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands off to Hilt's fragment factory, which falls back to the framework default for view
        // models outside Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads reach this method, and the flag ensures injectPaymentTabFragment
        // runs only once per fragment instance.
        if (!this.injected) {
            this.injected = true;
            ((PaymentTabFragment_GeneratedInjector) generatedComponent()).injectPaymentTabFragment((PaymentTabFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs after the wrapper is initialized, so the context is wrapped from this point on.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater wrapped for this fragment, so inflated views see a
        // fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
        // The first null check avoids locking once the manager exists. The repeated check inside
        // the lock prevents a second manager when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that lazyComponentManager invokes at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity while a wrapper from the earlier host is
        // cached, since that wrapper and its component belong to the previous host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }
}
