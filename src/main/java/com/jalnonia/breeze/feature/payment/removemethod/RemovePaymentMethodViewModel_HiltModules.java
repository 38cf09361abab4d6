/*
 * Dagger modules for the remove view model: KeyModule provides a constant true, and BindsModule
 * exposes RemovePaymentMethodViewModel as a ViewModel binding.
 */
package com.jalnonia.breeze.feature.payment.removemethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class RemovePaymentMethodViewModel_HiltModules {
  /**
   * Private constructors keep this holder and both modules from being instantiated.
   */
  private RemovePaymentMethodViewModel_HiltModules() {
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
    public abstract ViewModel binds(RemovePaymentMethodViewModel vm);
  }
}
