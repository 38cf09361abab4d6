/*
 * Wraps a captured argument and one of two single-argument calls, chosen by variant. Invoke passes
 * its own input as the second parameter of the chosen call.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.myStays.bookings.BookingTab;
import com.jalnonia.breeze.mypage.model.User;
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function1;

public final class BookingItemFunction implements Function1 {
  // Selects which of the bundled lambdas this instance runs
  public final int variant;

  public final Object arg;

  public BookingItemFunction(Object arg, int variant) {
    this.variant = variant;
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object o) {
    switch (variant) {
      case 0:
        return GetBookingItemUiStateUseCase.tabDateSortKey((BookingTab) arg, (BookingAndHotel) o);
      // Every variant except 0 treats arg as the activity and the input as a User.
      default:
        return PaymentCheckInCreateKeyActivity.onUserChanged(((PaymentCheckInCreateKeyActivity)arg), (User) o);
    }
  }
}
