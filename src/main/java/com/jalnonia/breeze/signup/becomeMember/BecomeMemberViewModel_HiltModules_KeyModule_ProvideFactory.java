/*
 * Supplies KeyModule's boolean through a Dagger Provider. Both get and the static provide delegate
 * to KeyModule.provide, which returns true.
 */
package com.jalnonia.breeze.signup.becomeMember;

import dagger.internal.Provider;

public final class BecomeMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BecomeMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BecomeMemberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on first use of create, so every caller shares
   * one stateless factory.
   */
  private static final class InstanceHolder {
    static final BecomeMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BecomeMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
