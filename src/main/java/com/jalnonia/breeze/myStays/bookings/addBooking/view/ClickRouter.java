/*
 * Routes a click to one of two static handlers, chosen by an integer fixed at construction, so a
 * single listener class can serve both the dialog and the toolbar.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view;

import android.view.View;

import com.jalnonia.breeze.shared.ToolbarManager;

import kotlin.jvm.functions.Function0;

// Shared click listener: kind 0 targets the add-booking dialog, any other kind a toolbar callback.
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The target must be an AddBookingDialogFragment when kind is 0, or the cast
                // throws ClassCastException on click.
                AddBookingDialogFragment.dismissDialog((AddBookingDialogFragment) this.target, v);
                break;

            default:
                // No check here: any non-zero kind needs a Function0 target.
                ToolbarManager.onNavigationClick((Function0)this.target, v);
        }
    }
}
