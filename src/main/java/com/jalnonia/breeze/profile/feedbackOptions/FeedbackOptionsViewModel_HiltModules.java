/*
 * Dagger modules that register the feedback options view model with Hilt: one binds it as a
 * ViewModel, and the other supplies the string key it is registered under.
 */
package com.jalnonia.breeze.profile.feedbackOptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class FeedbackOptionsViewModel_HiltModules {
  private FeedbackOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(FeedbackOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.jalnonia.breeze.profile.feedbackOptions.FeedbackOptionsViewModel";
    }
  }
}
