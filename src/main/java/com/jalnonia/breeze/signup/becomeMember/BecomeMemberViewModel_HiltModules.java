/*
 * Holds two Dagger modules for BecomeMemberViewModel: KeyModule supplies a constant true, and
 * BindsModule exposes BecomeMemberViewModel under the ViewModel type.
 */
package com.jalnonia.breeze.signup.becomeMember;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * The private constructor means this class is only a container for the nested modules.
 */
public final class BecomeMemberViewModel_HiltModules {
  private BecomeMemberViewModel_HiltModules() {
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
    public abstract ViewModel binds(BecomeMemberViewModel vm);
  }
}
