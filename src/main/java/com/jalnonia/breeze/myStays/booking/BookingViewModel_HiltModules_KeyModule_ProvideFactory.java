/*
 * Exposes KeyModule.provide through one shared Provider instance, and get boxes the true it
 * returns into a Boolean.
 */
package com.jalnonia.breeze.myStays.booking;

import dagger.internal.Provider;

public final class BookingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single instance, built when the holder class is first initialised, which is on the
   * first create call; JVM class initialisation ensures only one instance is built even under
   * concurrent calls.
   */
  public static final class InstanceHolder {
    private static final BookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BookingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
