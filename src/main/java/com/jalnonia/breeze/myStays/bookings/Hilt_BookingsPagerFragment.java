package com.jalnonia.breeze.myStays.bookings;

import contextfix.ContextFixChecker;
import contextwrapper.FragmentContextWrapper;
import app.preconditions.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Injection base for BookingsPagerFragment. The component comes from generatedComponent() in the
 * superclass.
 */
public abstract class Hilt_BookingsPagerFragment extends BottomNavigationFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixChecker.isFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the fix is disabled. In that case the wrapper may be
        // built around a null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // Guards against double injection, because both onAttach overloads reach this method.
        if (!injected) {
            injected = true;
            ((BookingsPagerFragment_GeneratedInjector) generatedComponent()).injectBookingsPagerFragment((BookingsPagerFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super first, so the wrapper wraps a non-null base context.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when the fragment is attached again to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
