/*
 * Injection entry point that the Hilt base fragment calls once when attached.
 */
package com.jalnonia.breeze.feature.payment.removemethod;

public interface RemovePaymentMethodFragment_GeneratedInjector {
   void injectRemovePaymentMethodFragment(RemovePaymentMethodFragment fragment);
}
