/*
 * Declares the single method a component implements to inject a GetReceiptSuccessFragment.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess;

public interface GetReceiptSuccessFragment_GeneratedInjector {
  void injectGetReceiptSuccessFragment(GetReceiptSuccessFragment getReceiptSuccessFragment);
}
