/*
 * Supplies the constant boolean from BookingDetailsViewModel_HiltModules.KeyModule.provide()
 * through one shared, stateless factory instance, and get() boxes it as a Boolean.
 */
package com.jalnonia.breeze.myStays.myBooking.details;

import dagger.internal.Provider;

public final class BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates on first access, so repeated calls
    // share it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
