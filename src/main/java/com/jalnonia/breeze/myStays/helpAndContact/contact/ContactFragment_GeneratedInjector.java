/*
 * Declares the method the generated component implements to inject ContactFragment.
 */
package com.jalnonia.breeze.myStays.helpAndContact.contact;

public interface ContactFragment_GeneratedInjector {
  void injectContactFragment(ContactFragment contactFragment);
}
