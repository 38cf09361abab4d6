/*
 * Exposes the boolean from WalletViewModel_HiltModules.KeyModule.provide() as a Dagger Provider,
 * using one shared instance kept in a nested holder class that is loaded lazily.
 */
package com.jalnonia.breeze.feature.wallet;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns that same instance, and the JVM initialises InstanceHolder only on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
