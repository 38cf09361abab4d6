/*
 * Declares the method the generated component implements to inject HelpAndContactPagerFragment.
 */
package com.jalnonia.breeze.myStays.helpAndContact;

public interface HelpAndContactPagerFragment_GeneratedInjector {
  void injectHelpAndContactPagerFragment(HelpAndContactPagerFragment helpAndContactPagerFragment);
}
