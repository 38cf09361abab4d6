/*
 * Adapts GetBookingItemUiStateUseCase.bookingIdSortKey to a Function1 that casts its input to
 * BookingAndHotel before delegating.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function1;

public final class BookingItemStateMapper implements Function1 {
  public BookingItemStateMapper() {
  }

  @Override
  public final Object invoke(Object o) {
    return GetBookingItemUiStateUseCase.bookingIdSortKey((BookingAndHotel) o);
  }
}
