package com.jalnonia.breeze.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class LoginPagerViewModel_HiltModules {
  private LoginPagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts this view model into the ViewModel bindings under the key provided below.
     */
    @Binds
    public abstract ViewModel binds(LoginPagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the fully qualified name of LoginPagerViewModel.
      return "com.jalnonia.breeze.login.LoginPagerViewModel";
    }
  }
}
