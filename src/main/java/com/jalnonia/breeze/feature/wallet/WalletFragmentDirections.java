/*
 * Navigation actions out of the wallet screen: one argument-free action to the support screen,
 * identified by its action resource id.
 */
package com.jalnonia.breeze.feature.wallet;

import androidx.navigation.ActionOnlyNavDirections;
import com.jalnonia.breeze.R;
import androidx.navigation.NavDirections;

public class WalletFragmentDirections {
  private WalletFragmentDirections() {
  }

  public static NavDirections actionFragmentWalletToFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_fragment_wallet_to_fragment_support);
  }
}
