/*
 * Declares the method a component implements to inject a MinibarCheckOutFragment.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout;

public interface MinibarCheckOutFragment_GeneratedInjector {
  void injectMinibarCheckOutFragment(MinibarCheckOutFragment minibarCheckOutFragment);
}
