/*
 * Component contract that Hilt_WalletFragment casts to when injecting a WalletFragment.
 */
package com.jalnonia.breeze.feature.wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
