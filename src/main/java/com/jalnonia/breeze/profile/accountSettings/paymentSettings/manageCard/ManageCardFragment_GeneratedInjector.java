/*
 * ManageCardFragment's component must implement this, because Hilt_ManageCardFragment.inject casts
 * to it before injecting.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard;

public interface ManageCardFragment_GeneratedInjector {

  void injectManageCardFragment(ManageCardFragment manageCardFragment);
}
