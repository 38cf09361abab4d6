/*
 * Holds two Dagger modules for BookingViewModel: one binds it as a ViewModel, and the other
 * provides a boolean that is always true.
 */
package com.jalnonia.breeze.myStays.booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class BookingViewModel_HiltModules {
  private BookingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(BookingViewModel vm);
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
