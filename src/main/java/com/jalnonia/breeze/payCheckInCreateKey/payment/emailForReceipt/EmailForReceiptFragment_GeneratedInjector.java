/*
 * Injection entry point that Hilt_EmailForReceiptFragment.inject calls with itself.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt;

public interface EmailForReceiptFragment_GeneratedInjector {
  void injectEmailForReceiptFragment(EmailForReceiptFragment emailForReceiptFragment);
}
