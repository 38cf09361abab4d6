/*
 * Declares the hook that fills a LoadMobileKeyFragment's injected fields.
 */
package com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey;

public interface LoadMobileKeyFragment_GeneratedInjector {
  void injectLoadMobileKeyFragment(LoadMobileKeyFragment loadMobileKeyFragment);
}
