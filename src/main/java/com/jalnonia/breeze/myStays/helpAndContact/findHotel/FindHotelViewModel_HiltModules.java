/*
 * Holds two Dagger modules for FindHotelViewModel: one binds it to the ViewModel type, the other
 * provides a constant true.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class FindHotelViewModel_HiltModules {
  private FindHotelViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    public abstract ViewModel binds(FindHotelViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    public static boolean provide() {
      // Always returns true, whatever the input, since it takes none.
      return true;
    }
  }
}
