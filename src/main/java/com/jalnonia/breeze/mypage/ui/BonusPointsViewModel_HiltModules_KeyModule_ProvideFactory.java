/*
 * Supplies the constant from BonusPointsViewModel_HiltModules.KeyModule, which get boxes as a
 * Boolean. create returns one shared instance.
 */
package com.jalnonia.breeze.mypage.ui;

import dagger.internal.Provider;

public final class BonusPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusPointsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is built when this holder class is first loaded, on the first create call.
   */
  public static final class InstanceHolder {
    private static final BonusPointsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusPointsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
