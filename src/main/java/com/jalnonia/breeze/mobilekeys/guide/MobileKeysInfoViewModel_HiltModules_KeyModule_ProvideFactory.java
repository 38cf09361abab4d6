/*
 * Wraps KeyModule.provide as a Dagger Provider of Boolean. One shared factory instance lives in
 * InstanceHolder, and on each call get() boxes the constant true returned by provide().
 */
package com.jalnonia.breeze.mobilekeys.guide;

import dagger.internal.Provider;

public final class MobileKeysInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileKeysInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileKeysInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder class, so the shared factory is created only when create() first touches it.
   */
  public static final class InstanceHolder {
    private static final MobileKeysInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileKeysInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
