/*
 * Declares the injection hook that Hilt_BookingDetailsFragment.inject() calls on its component.
 */
package com.jalnonia.breeze.myStays.myBooking.details;

public interface BookingDetailsFragment_GeneratedInjector {
  void injectBookingDetailsFragment(BookingDetailsFragment bookingDetailsFragment);
}
