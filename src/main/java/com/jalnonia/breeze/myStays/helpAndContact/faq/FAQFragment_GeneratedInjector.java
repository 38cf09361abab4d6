/*
 * Declares the method the generated component implements to inject FAQFragment.
 */
package com.jalnonia.breeze.myStays.helpAndContact.faq;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}
