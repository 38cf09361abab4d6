/*
 * Declares the method a component implements to inject a CheckOutFragment.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout;

public interface CheckOutFragment_GeneratedInjector {
  void injectCheckOutFragment(CheckOutFragment checkOutFragment);
}
