/*
 * Defers a two-object call until invoke, choosing the handler by selector. Case 0 passes a
 * Function2 and a DirectionUiState to the copy-click handler. Any other selector passes a
 * BookingsCallback and a BookingAndHotel to the share-booking navigation.
 */
package com.jalnonia.breeze.feature.facilities.ui;

import com.jalnonia.breeze.feature.facilities.DirectionUiState;
import com.jalnonia.breeze.myStays.bookings.BookingsCallback;
import com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared supplier; the selector picks which captured call runs.
public final class DeferredSupplier implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DeferredSupplier(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        // Only 0 is matched explicitly; every other value, including an unintended one, takes the
        // share-booking path.
        switch (selector) {
            case 0:
                return DirectionKt.invokeCopyClick((Function2) first, (DirectionUiState) second);
            default:
                return GetBookingActionDataUseCase.navigateToShareBooking((BookingsCallback) first, (BookingAndHotel) second);
        }
    }
}
