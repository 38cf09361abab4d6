/*
 * Holds two Dagger modules for AddBookingDialogLogoutViewModel: BindsModule exposes the concrete
 * view model under the ViewModel type, and KeyModule supplies a boolean binding that is always
 * true.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AddBookingDialogLogoutViewModel_HiltModules {
  private AddBookingDialogLogoutViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AddBookingDialogLogoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
