/*
 * Declares the hook that fills a CreateMobileKeyFragment's injected fields.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey;

public interface CreateMobileKeyFragment_GeneratedInjector {
  void injectCreateMobileKeyFragment(CreateMobileKeyFragment createMobileKeyFragment);
}
