/*
 * Declares how an injector fills a ContactDetailsFragment's injected members.
 */
package com.jalnonia.breeze.signup.contactDetails;

public interface ContactDetailsFragment_GeneratedInjector {
  void injectContactDetailsFragment(ContactDetailsFragment contactDetailsFragment);
}
