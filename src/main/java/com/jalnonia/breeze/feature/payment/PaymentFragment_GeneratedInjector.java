/*
 * Declares the call a Hilt component uses to inject PaymentFragment's fields.
 */
package com.jalnonia.breeze.feature.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
