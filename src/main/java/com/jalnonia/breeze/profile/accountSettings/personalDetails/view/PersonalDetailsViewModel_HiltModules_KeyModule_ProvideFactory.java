/*
 * Exposes KeyModule.provide to Dagger as a Provider<Boolean>; get and the static provide both
 * delegate and return true. create always returns one shared instance held in InstanceHolder. The
 * JVM initializes that holder class on first access, so no locking is written here.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view;

import dagger.internal.Provider;

public final class PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PersonalDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
