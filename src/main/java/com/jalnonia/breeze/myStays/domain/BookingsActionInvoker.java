/*
 * Defers one of two calls, chosen by variant, behind a no-argument function. The stored arguments
 * are cast only when invoke runs, so a variant paired with the wrong arguments fails with
 * ClassCastException at that point.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.myStays.bookings.BookingsCallback;
import com.jalnonia.breeze.shared.room.BookingAndHotel;
import com.dortanex.sdk.domain.Key;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BookingsActionInvoker implements Function0 {
  // Selects which of the bundled lambdas this instance runs
  public final int variant;

  public final Object firstArg;

  public final Object secondArg;

  public BookingsActionInvoker(int variant, Object firstArg, Object secondArg) {
    this.variant = variant;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return GetBookingActionDataUseCase.navigateToDirections(((BookingsCallback)firstArg), ((BookingAndHotel)secondArg));
      // Any variant other than 0 reaches Key.d with a List as firstArg and a String as secondArg.
      default:
        {
          List list = (List) firstArg;
          return Key.d((String) secondArg, list);
        }
    }
  }
}
