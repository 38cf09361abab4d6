/*
 * Lets the Hilt component inject an AddBookingDialogFragment; Hilt_AddBookingDialogFragment casts
 * its component to this type.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view;

public interface AddBookingDialogFragment_GeneratedInjector {
  void injectAddBookingDialogFragment(AddBookingDialogFragment addBookingDialogFragment);
}
