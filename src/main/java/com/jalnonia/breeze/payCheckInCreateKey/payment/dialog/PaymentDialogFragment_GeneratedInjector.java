/*
 * Hilt_PaymentDialogFragment.inject casts the dialog's component to this to fill fields.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.dialog;

public interface PaymentDialogFragment_GeneratedInjector {
   void injectPaymentDialogFragment(PaymentDialogFragment fragment);
}
