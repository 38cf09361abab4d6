/*
 * Declares the injection hook that Hilt_PaymentTabFragment.inject() calls on its component.
 */
package com.jalnonia.breeze.myStays.myBooking.payment;

public interface PaymentTabFragment_GeneratedInjector {
  void injectPaymentTabFragment(PaymentTabFragment paymentTabFragment);
}
