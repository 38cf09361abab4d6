/*
 * Defers one of three calls behind a no-argument function. The constructor stores a variant number
 * and two untyped arguments, and invoke switches on the variant and casts the arguments to the
 * types that branch needs.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.myStays.bookings.BookingsCallback;
import com.jalnonia.breeze.shared.room.BookingAndHotel;
import com.jalnonia.breeze.signup.aboutYou.ui.AboutYouScreenKt;
import com.dortanex.sdk.domain.Key;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookingActionFunction implements Function0 {
  // Selects which of the bundled lambdas this instance runs
  public final int variant;

  public final Object firstArg;

  public final Object secondArg;

  public BookingActionFunction(int variant, Object firstArg, Object secondArg) {
    this.variant = variant;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object invoke() {
    // Any variant other than 0 or 1, negative values included, takes the Key.e branch, where both
    // arguments must be strings.
    switch (variant) {
      case 0:
        return GetBookingActionDataUseCase.showRemoveBookingDialog(((BookingsCallback)firstArg), ((BookingAndHotel)secondArg));
      case 1:
        {
          Function1 function = (Function1) firstArg;
          return AboutYouScreenKt.invokeWithText((String) secondArg, function);
        }
      default:
        return Key.e((String) firstArg, (String) secondArg);
    }
  }
}
