/*
 * Holds two Dagger modules for ChooseRoomGenericErrorViewModel: BindsModule exposes it under the
 * ViewModel type, and KeyModule supplies a String key for it.
 */
package com.jalnonia.breeze.chooseRoom.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class ChooseRoomGenericErrorViewModel_HiltModules {
  private ChooseRoomGenericErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ChooseRoomGenericErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the view model's fully qualified class name, written out as a literal.
      return "com.jalnonia.breeze.chooseRoom.viewModel.ChooseRoomGenericErrorViewModel";
    }
  }
}
