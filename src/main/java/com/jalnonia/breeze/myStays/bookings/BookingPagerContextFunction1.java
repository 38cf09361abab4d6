/*
 * One-argument callback with no state that casts its input to an Android Context and returns what
 * createFragmentContainer builds from it.
 */
package com.jalnonia.breeze.myStays.bookings;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class BookingPagerContextFunction1 implements Function1 {
    public BookingPagerContextFunction1() {
    }

    public Object invoke(Object obj) {
        return BookingsPagerFragment$BookingPagerUiState$3$2.createFragmentContainer((Context) obj);
    }
}
