/*
 * Lets the fragment's component inject fields into CheckInFragment.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin;

public interface CheckInFragment_GeneratedInjector {
  void injectCheckInFragment(CheckInFragment checkInFragment);
}
