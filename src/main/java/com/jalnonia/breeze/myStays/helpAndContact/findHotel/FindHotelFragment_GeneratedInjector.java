/*
 * Declares the method the generated component implements to inject FindHotelFragment.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel;

public interface FindHotelFragment_GeneratedInjector {
  void injectFindHotelFragment(FindHotelFragment findHotelFragment);
}
