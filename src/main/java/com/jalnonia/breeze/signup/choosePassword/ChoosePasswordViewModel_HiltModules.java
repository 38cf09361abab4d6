package com.jalnonia.breeze.signup.choosePassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * A wrapper class around the generated @Module classes for this viewmodel.
 */
public final class ChoosePasswordViewModel_HiltModules {
  private ChoosePasswordViewModel_HiltModules() {
  }

  /**
   * A wrapper class around the generated @Binds @Module for this viewmodel.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model to the ViewModel type so it can be found among the app's other view
     * models.
     */
    @Binds
    public abstract ViewModel binds(ChoosePasswordViewModel vm);
  }

  /**
   * Module that provides the key marker for this viewmodel.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker: its presence registers the view model, so it is always true.
     */
    @Provides
    public static boolean provide() {
        return true;
    }
  }
}
