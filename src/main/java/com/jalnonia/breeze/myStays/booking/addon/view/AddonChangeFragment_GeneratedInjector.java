/*
 * Hilt_AddonChangeFragment casts its component to this interface to inject an
 * AddonChangeFragment's fields.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

public interface AddonChangeFragment_GeneratedInjector {
  void injectAddonChangeFragment(AddonChangeFragment addonChangeFragment);
}
