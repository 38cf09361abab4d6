/*
 * Declares the injection entry point that Hilt_PaymentDetailsFragment.inject casts its component
 * to.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details;

public interface PaymentDetailsFragment_GeneratedInjector {
  void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment);
}
