/*
 * Declares the call a Hilt component uses to inject AddPaymentMethodsFragment's fields.
 */
package com.jalnonia.breeze.feature.payment.addmethod;

public interface AddPaymentMethodsFragment_GeneratedInjector {
  void injectAddPaymentMethodsFragment(AddPaymentMethodsFragment addPaymentMethodsFragment);
}
