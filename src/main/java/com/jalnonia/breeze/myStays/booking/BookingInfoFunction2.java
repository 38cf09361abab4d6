/*
 * Exposes BookingFragment.ignoreBookingAction as a Function2 that holds no state.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.myStays.model.BookingAction;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function2;

public final class BookingInfoFunction2 implements Function2 {


    public BookingInfoFunction2() {

        super();

    }

    @Override
    public final Object invoke(Object actionType, Object bookingAndHotel) {

        return BookingFragment.ignoreBookingAction((BookingAction.BookingActionType) actionType, (BookingAndHotel) bookingAndHotel);

    }
}
