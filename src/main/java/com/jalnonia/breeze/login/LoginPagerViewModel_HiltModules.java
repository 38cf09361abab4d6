/*
 * Declares two Dagger modules for LoginPagerViewModel that must agree on one string key.
 * BindsModule puts the view model into the Hilt view-model map under that key, and KeyModule adds
 * the same string to the key set.
 */
package com.jalnonia.breeze.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginPagerViewModel_HiltModules {
  private LoginPagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jalnonia.breeze.login.LoginPagerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the key set and the map
      // disagree.
      return "com.jalnonia.breeze.login.LoginPagerViewModel";
    }
  }
}
