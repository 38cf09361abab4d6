/*
 * Holds a variant number and three untyped arguments. When invoked with no arguments, it
 * dispatches on the variant to one of two calls and casts each argument to the type that branch
 * expects.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.myStays.bookings.BookingsCallback;
import com.jalnonia.breeze.shared.room.BookingAndHotel;
import com.dortanex.sdk.domain.Key;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BookingActionKeyInvoker implements Function0 {
  // Selects which of the bundled lambdas this instance runs
  public final int variant;

  public final Object firstArg;

  public final Object secondArg;

  public final Object thirdArg;

  public BookingActionKeyInvoker(Object firstArg, int variant, Object secondArg, Object thirdArg) {
    this.variant = variant;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.thirdArg = thirdArg;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        return GetBookingActionDataUseCase.clickCheckOut(((GetBookingActionDataUseCase)firstArg), ((BookingAndHotel)secondArg), ((BookingsCallback)thirdArg));
      // Every variant except 0 lands here, so firstArg must be a List and the other two must be
      // strings.
      default:
        {
          List list = (List) firstArg;
          return Key.b((String) secondArg, (String) thirdArg, list);
        }
    }
  }
}
