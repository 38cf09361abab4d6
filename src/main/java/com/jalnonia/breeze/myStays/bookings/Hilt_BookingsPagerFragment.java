/*
 * Performs the same attach-time Hilt setup for the pager fragment on top of
 * BottomNavigationFragment. It builds a component context wrapper once, injects once through the
 * BookingsPagerFragment_GeneratedInjector cast of generatedComponent(), and clones the layout
 * inflater into a wrapped context. Both onAttach overloads first initialize the wrapper and then
 * inject.
 */
package com.jalnonia.breeze.myStays.bookings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookingsPagerFragment extends BottomNavigationFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and the fix flag are captured together on the first call and kept
        // afterwards.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context this returns null unless the fix flag is disabled; otherwise
        // callers get the wrapper, not the raw context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The guard means the two onAttach overloads inject only once per instance.
        if (!injected) {
            injected = true;
            ((BookingsPagerFragment_GeneratedInjector) generatedComponent()).injectBookingsPagerFragment((BookingsPagerFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Once a wrapper exists, this rejects reattachment to any activity other than the one it
        // was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
