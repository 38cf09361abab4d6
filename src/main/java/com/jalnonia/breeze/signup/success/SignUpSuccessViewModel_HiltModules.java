/*
 * Pair of Dagger modules that register SignUpSuccessViewModel with Hilt: KeyModule supplies a
 * constant true, and BindsModule exposes the view model under the ViewModel type.
 */
package com.jalnonia.breeze.signup.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class SignUpSuccessViewModel_HiltModules {
  private SignUpSuccessViewModel_HiltModules() {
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

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(SignUpSuccessViewModel vm);
  }
}
