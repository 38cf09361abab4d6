/*
 * Puts two unrelated zero-argument callbacks into one Function0. At invoke() time, kind picks the
 * target, and arg and value are cast to that target's parameter types.
 */
package com.jalnonia.breeze.feature.facilities.ui;

// Runs one of several lambda bodies, chosen by kind.
public final class ForwardingLambda0Booking implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final java.lang.Object arg;
    public final java.lang.Object value;

    public ForwardingLambda0Booking(int kind, java.lang.Object arg, java.lang.Object value) {
        this.kind = kind;
        this.arg = arg;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke() {
        // Only 0 selects the contact link body; every other kind, including negative numbers,
        // falls to the booking action body.
        switch (this.kind) {
            case 0:
                // If kind does not match the stored objects, the error shows up here as a
                // ClassCastException, not at construction.
                return com.jalnonia.breeze.feature.facilities.ui.ContactKt.CallHotelLink$lambda$13$lambda$12((kotlin.jvm.functions.Function1) this.arg, (com.jalnonia.breeze.feature.facilities.ContactUiState) this.value);
            default:
                return com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase.invoke$lambda$0((com.jalnonia.breeze.myStays.bookings.BookingsCallback) this.arg, (com.jalnonia.breeze.shared.room.BookingAndHotel) this.value);
        }
    }
}
