/*
 * Wraps KeyModule's constant true as a Dagger provider. create() always returns the one instance
 * held by InstanceHolder, and get() boxes the boolean that provide() forwards from
 * PersonalDetailsDialogViewModel_HiltModules.KeyModule.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog;

import dagger.internal.Provider;

public final class PersonalDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PersonalDetailsDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when the JVM initializes this holder at the first getInstance()
   * call. Class initialization makes that creation run a single time without explicit locking.
   */
  public static final class InstanceHolder {
    private static final PersonalDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PersonalDetailsDialogViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
