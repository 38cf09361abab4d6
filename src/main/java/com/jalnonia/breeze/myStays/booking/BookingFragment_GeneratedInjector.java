/*
 * One void method that receives an already created BookingFragment so that an implementing
 * component can inject its fields.
 */
package com.jalnonia.breeze.myStays.booking;

public interface BookingFragment_GeneratedInjector {
  void injectBookingFragment(BookingFragment bookingFragment);
}
