/*
 * Prepares the add-on list fragment for dependency injection before its own code runs. On attach,
 * it wraps the host context in a fragment-bound wrapper and injects members once through the
 * generated component. The component manager is created lazily and shared by generatedComponent,
 * componentManager and inject. getContext, the default ViewModel factory and the layout inflater
 * all go through the wrapper or Hilt's factories, so lookups from the fragment reach its
 * component. Subclasses overriding onAttach must call super, because that is what triggers inject.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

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

public abstract class Hilt_AddonListFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once, on the first attach, from the base fragment's context; getContext returns it
     * afterwards.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures that the two onAttach overloads, which can both run for one attach, inject members
     * only once.
     */
    private boolean injected = false;

    public void inject() {
        if (!injected) {
            // The flag is set before injecting. Once it is true, later attaches skip injection for
            // this instance.
            injected = true;
            ((AddonListFragment_GeneratedInjector) generatedComponent()).injectAddonListFragment((AddonListFragment) this);
        }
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
        // Reattachment must target the same activity the existing wrapper came from. Otherwise the
        // check fails with this message.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // componentContext is null only until the first attach, so the wrapper and flag are
        // computed once.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached, super.getContext() is null, and this returns null unless the library flag
        // disables that behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater's own context, so views inflated here see this
        // fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking. The volatile field publishes a manager built under the lock to other
     * threads, and the inner null test stops a second one from being created.
     */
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

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
