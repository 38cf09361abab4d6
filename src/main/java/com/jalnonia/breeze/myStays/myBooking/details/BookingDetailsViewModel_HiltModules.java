/*
 * Holds two Dagger modules for BookingDetailsViewModel. BindsModule exposes the concrete view
 * model as a ViewModel, and KeyModule contributes a constant true flag.
 */
package com.jalnonia.breeze.myStays.myBooking.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class BookingDetailsViewModel_HiltModules {
  private BookingDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(BookingDetailsViewModel vm);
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
