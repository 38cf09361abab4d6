/*
 * Base for BookingFragment that performs Hilt field injection and supplies a context and a
 * LayoutInflater tied to the fragment's component. On attach it wraps the host context once, then
 * injects once through the component from generatedComponent, whose manager is created lazily
 * under double-checked locking. getContext returns the wrapped context, and the default ViewModel
 * factory is routed through Hilt's fragment factory. Injected fields are set by the time either
 * onAttach overload here returns.
 */
package com.jalnonia.breeze.myStays.booking;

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

public abstract class Hilt_BookingFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context; null until initializeComponentContext first runs, then
     * reused for every later call.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context in the same step that builds componentContext; while it is false,
     * getContext returns null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null test in getOrCreateComponentManager sees a fully built
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject so that repeated onAttach calls, from either overload, inject only once.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            final Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before injecting, so injection is never retried, even if the first attempt
     * throws; the cast means only a BookingFragment can pass through here.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BookingFragment_GeneratedInjector) generatedComponent()).injectBookingFragment(((BookingFragment) this));
        }
    }

    /**
     * Both onAttach overloads do the same work; the null check and the injected flag turn the
     * second call into a no-op.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper context, so that views inflated for this fragment
        // receive a context tied to its component manager.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if an existing wrapped context belongs to a different activity, which is the case
        // when the same fragment instance is attached to a new activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * The unlocked check keeps the common path free of locking, and the second check under the
     * lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager getOrCreateComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    @Override
    public Context getContext() {
        // Returns null while no host context exists, unless the flag disables this; otherwise the
        // wrapped context is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
