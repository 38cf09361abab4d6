/*
 * Contract that the fragment component implements to inject MyBookingPagerFragment's members;
 * Hilt_MyBookingPagerFragment casts its component to it once in inject().
 */
package com.jalnonia.breeze.myStays.myBooking;

public interface MyBookingPagerFragment_GeneratedInjector {
  void injectMyBookingPagerFragment(MyBookingPagerFragment myBookingPagerFragment);
}
