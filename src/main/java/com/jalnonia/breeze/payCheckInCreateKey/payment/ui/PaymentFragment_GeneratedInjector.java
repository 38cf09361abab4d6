/*
 * Contract through which a component injects PaymentFragment's fields; Hilt_PaymentFragment.inject
 * calls it.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.ui;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
