/*
 * Builds navigation directions for the payment settings screen. Its single action leads to the
 * manage card screen through an action id from R.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings;

import androidx.navigation.NavDirections;
import androidx.navigation.a_2;

import com.jalnonia.breeze.R;

public class PaymentSettingsFragmentDirections {
  private PaymentSettingsFragmentDirections() {
  }

  /**
   * Returns a new object on every call, carrying only the action id and no arguments.
   */
  public static NavDirections actionFragmentPaymentSettingsToFragmentManageCard() {
    return new a_2(R.id.action_fragment_payment_settings_to_fragment_manage_card);
  }
}
