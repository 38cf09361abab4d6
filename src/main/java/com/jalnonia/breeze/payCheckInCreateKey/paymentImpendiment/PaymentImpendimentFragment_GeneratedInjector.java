/*
 * Injector contract that the fragment's Hilt component is cast to in order to inject the fragment.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment;

public interface PaymentImpendimentFragment_GeneratedInjector {
   void injectPaymentImpendimentFragment(PaymentImpendimentFragment fragment);
}
