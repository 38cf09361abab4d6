/*
 * Groups two Dagger modules for ReviewViewModel. BindsModule exposes it under the ViewModel type,
 * and KeyModule provides a boolean that is always true.
 */
package com.jalnonia.breeze.feature.review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

/**
 * Modules used to bind the {@link ReviewViewModel}.
 */
public final class ReviewViewModel_HiltModules {
  private ReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(ReviewViewModel vm);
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
