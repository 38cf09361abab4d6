/*
 * Base for MakeChangesFragment that ties Dagger Hilt field injection into the fragment lifecycle.
 * On either onAttach overload it builds a component-aware ContextWrapper once. It then casts the
 * component from fragmentComponentManager to MakeChangesFragment_GeneratedInjector and injects the
 * subclass once, guarded by the injected flag. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so lookups and inflated views see the fragment's component. The default ViewModel
 * factory is passed through DefaultViewModelFactories.
 */
package com.jalnonia.breeze.myStays.makeChanges;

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

public abstract class Hilt_MakeChangesFragment extends BaseFragment
        implements GeneratedComponentManager {
    /**
     * Built on the first attach and kept for the fragment's lifetime; it stays null until then,
     * which getContext and onAttach(Activity) both rely on.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();

    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the base context during the first initialization. When true, getContext returns
     * the kept wrapper even after super.getContext() has gone null.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run per
     * instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Runs only while componentContext is null. Later attaches reuse the same wrapper,
            // which is what lets onAttach(Activity) detect a different Activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public Context getContext() {
        // Before attach or after detach super.getContext() is null, and null is returned then
        // unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Called only from fragmentComponentManager, which stores the result, so it runs at most once
     * per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or re-entrant call skips the
            // injection.
            injected = true;
            ((MakeChangesFragment_GeneratedInjector) generatedComponent())
                    .injectMakeChangesFragment((MakeChangesFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails if an earlier attach built a wrapper whose Activity is not this one, as
        // when the same instance is attached to a new Activity.
        final ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should"
              + " not be retained.");
        initializeComponentContext();
        inject();
    }
}
