/*
 * Interface the Hilt component implements to inject an AddonTermsAndConditionsFragment's fields.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

public interface AddonTermsAndConditionsFragment_GeneratedInjector {
  void injectAddonTermsAndConditionsFragment(
      AddonTermsAndConditionsFragment addonTermsAndConditionsFragment);
}
