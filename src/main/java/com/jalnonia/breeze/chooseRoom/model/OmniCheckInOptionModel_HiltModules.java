/*
 * Holds two Dagger modules for OmniCheckInOptionModel: BindsModule exposes the model under the
 * ViewModel type, and KeyModule supplies the model's fully qualified class name as a String.
 */
package com.jalnonia.breeze.chooseRoom.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class OmniCheckInOptionModel_HiltModules {
  private OmniCheckInOptionModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(OmniCheckInOptionModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // This literal matches the model's fully qualified class name, so moving or renaming the
      // class without updating it makes the two disagree.
      return "com.jalnonia.breeze.chooseRoom.model.OmniCheckInOptionModel";
    }
  }
}
