/*
 * Groups two dagger modules for AboutYouViewModel: BindsModule exposes it under the ViewModel
 * type, and KeyModule provides a constant true boolean.
 */
package com.jalnonia.breeze.signup.aboutYou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class AboutYouViewModel_HiltModules {
  /**
   * Not instantiable; only the nested modules are used.
   */
  private AboutYouViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AboutYouViewModel vm);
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
