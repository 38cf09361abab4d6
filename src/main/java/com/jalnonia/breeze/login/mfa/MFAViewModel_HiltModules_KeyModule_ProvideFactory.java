/*
 * Supplies the MFA view model's string key to Dagger by reading it from the key module and
 * rejecting null.
 */
package com.jalnonia.breeze.login.mfa;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MFAViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MFAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MFAViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if the module returns null, so no caller gets a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * Holder idiom: the single shared factory is created only when this class first loads.
   */
  public static final class InstanceHolder {
    private static final MFAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MFAViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MFAViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
