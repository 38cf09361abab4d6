/*
 * Interface the Hilt component implements to inject an AddonListFragment's fields.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

public interface AddonListFragment_GeneratedInjector {
  void injectAddonListFragment(AddonListFragment addonListFragment);
}
