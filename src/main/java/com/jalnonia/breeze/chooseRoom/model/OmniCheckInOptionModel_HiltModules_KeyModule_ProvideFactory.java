/*
 * Wraps KeyModule.provide in a Provider<String>. Both get and the static provide return the
 * module's class-name key only after a null check. create always returns the one shared instance
 * kept in InstanceHolder, which is safe to share because the factory holds no state.
 */
package com.jalnonia.breeze.chooseRoom.model;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OmniCheckInOptionModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OmniCheckInOptionModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = OmniCheckInOptionModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it reaches any caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * A nested holder class is initialized on the first instance() call, so the single factory is
   * built lazily without explicit locking.
   */
  public static final class InstanceHolder {
    private static final OmniCheckInOptionModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OmniCheckInOptionModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OmniCheckInOptionModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
