/*
 * Exposes KeyModule's constant true as a Dagger provider: get() boxes what the static provide()
 * returns, provide() only delegates to the module, and create() hands back one shared instance
 * rather than a new object each time.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBookingDialogLogoutViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBookingDialogLogoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddBookingDialogLogoutViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization builds INSTANCE once, on first use of this nested class, with no explicit
  // locking.
  public static final class InstanceHolder {
    private static final AddBookingDialogLogoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBookingDialogLogoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AddBookingDialogLogoutViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
