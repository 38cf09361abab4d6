/*
 * Dagger provider for KeyModule's boolean, returning true on every get through one shared
 * instance.
 */
package com.jalnonia.breeze.signup.contactDetails;

import dagger.internal.Provider;

public final class ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held by InstanceHolder, so repeated create calls yield the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM creates INSTANCE on first access, and class initialization makes that
   * thread-safe.
   */
  public static final class InstanceHolder {
    private static final ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
