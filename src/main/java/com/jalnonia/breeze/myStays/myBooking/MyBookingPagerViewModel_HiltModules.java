/*
 * Dagger modules that register MyBookingPagerViewModel with Hilt: BindsModule exposes it as a
 * ViewModel, and KeyModule contributes a constant true boolean binding alongside it.
 */
package com.jalnonia.breeze.myStays.myBooking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class MyBookingPagerViewModel_HiltModules {
  private MyBookingPagerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(MyBookingPagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
