/*
 * Holds two Dagger modules for AddBookingDialogViewModel: BindsModule exposes the concrete view
 * model under the ViewModel type, and KeyModule supplies a boolean binding that is always true.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AddBookingDialogViewModel_HiltModules {
  private AddBookingDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AddBookingDialogViewModel vm);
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
