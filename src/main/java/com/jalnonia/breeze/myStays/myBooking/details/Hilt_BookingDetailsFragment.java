/*
 * Base fragment that wires BookingDetailsFragment into Hilt. On attach it wraps the host context
 * in a component-aware ContextWrapper, then injects the fragment once through the component held
 * by a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default view-model factory is routed through Hilt's factory. The wrapper is
 * created at most once per instance, on the first attach or the first getContext call that passes
 * the null check.
 */
package com.jalnonia.breeze.myStays.myBooking.details;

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

public abstract class Hilt_BookingDetailsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Set on the first initializeComponentContext call and then kept. Later attaches reuse it
     * instead of wrapping a new context, which is why onAttach(Activity) checks that it still
     * matches the host.
     */
    private ContextWrapper componentContext;
    /**
     * Declared volatile so that the double-checked locking in lazyComponentManager publishes a
     * fully constructed manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_BookingDetailsFragment() {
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
        // Before attach, super.getContext() is null. disableGetContextFix starts false and is only
        // read during initialization, so a call made before any attach returns null rather than a
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory and passes the framework default along for view
        // models that Hilt itself does not create.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both onAttach overloads call inject. The flag keeps members injection to a single pass
        // for each fragment instance.
        if (!this.injected) {
            this.injected = true;
            ((BookingDetailsFragment_GeneratedInjector) generatedComponent()).injectBookingDetailsFragment((BookingDetailsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The context wrapper is set up before injection so that getContext returns the wrapped
        // context from this point on.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a fragment-bound wrapper, so views inflated through it
        // receive a context tied to this fragment rather than only the host's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager lazyComponentManager() {
        // The unsynchronized first read keeps the common path lock-free. The second check under
        // componentManagerLock stops two racing threads from each creating a manager.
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
     * Overridable hook that lazyComponentManager calls at most once per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if a wrapper already exists for a different activity, meaning this instance is
        // being attached to a new host. The cached wrapper and component would still belong to the
        // old host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }
}
