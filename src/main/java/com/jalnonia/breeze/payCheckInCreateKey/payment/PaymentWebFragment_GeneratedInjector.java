/*
 * The fragment's component is cast to this in Hilt_PaymentWebFragment.inject, to fill fields.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment;

public interface PaymentWebFragment_GeneratedInjector {
   void injectPaymentWebFragment(PaymentWebFragment fragment);
}
