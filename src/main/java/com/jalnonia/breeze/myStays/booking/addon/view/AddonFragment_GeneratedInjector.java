/*
 * Interface through which the Hilt component injects an AddonFragment's fields.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

public interface AddonFragment_GeneratedInjector {
  void injectAddonFragment(AddonFragment addonFragment);
}
