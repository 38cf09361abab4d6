/*
 * Hilt_PaymentSettingsFragment.inject casts the fragment component to this type, so that component
 * must implement it.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings;

public interface PaymentSettingsFragment_GeneratedInjector {

  void injectPaymentSettingsFragment(PaymentSettingsFragment paymentSettingsFragment);
}
