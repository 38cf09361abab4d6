/*
 * Gives ChooseRoomGenericErrorFragment its Hilt wiring. On attach it wraps the host context once,
 * lazily builds a single FragmentComponentManager, and asks that manager's component to inject the
 * concrete fragment. getContext and onGetLayoutInflater hand out the wrapped context instead of
 * the raw one, and the default view-model factory is routed through Hilt. The injected flag and
 * the one-time wrapper make repeated attaches do no further work, and onAttach(Activity) rejects
 * reattachment to a different activity.
 */
package com.jalnonia.breeze.chooseRoom.ui;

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

public abstract class Hilt_ChooseRoomGenericErrorFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built once by initializeComponentContext and kept for the fragment's lifetime; it is null
     * until the first attach or getContext call.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so the double-checked read in fragmentComponentManager sees a fully built manager
     * from any thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before injection runs, so any later onAttach skips it.
     */
    private boolean injected = false;

    /**
     * Read only when the wrapper is first built; false before that.
     */
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        // After the first build this guard keeps the first wrapper, even if the superclass context
        // later changes.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            // The lock plus the second null check ensure at most one manager is created per
            // fragment.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; fragmentComponentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so on the first attach it is null and the
        // check passes.
        ContextWrapper wrappedActivity = componentContext;
        // A retained fragment must not be attached to a different activity than before.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    @Override
    public Context getContext() {
        // While the fix is active, a detached fragment reports no context. With the fix disabled,
        // an already built wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper lets views inflated by this fragment see the same component-aware
        // context that getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // Set before the cast and the call, so a failure there is not retried by a later
            // attach. The cast fails if this object is not a ChooseRoomGenericErrorFragment.
            injected = true;
            ((ChooseRoomGenericErrorFragment_GeneratedInjector) generatedComponent())
                    .injectChooseRoomGenericErrorFragment((ChooseRoomGenericErrorFragment) this);
        }
    }
}
