/*
 * Pairs two Dagger modules for AddPaymentMethodsViewModel: BindsModule offers it wherever
 * ViewModel is requested, and KeyModule provides a constant true.
 */
package com.jalnonia.breeze.feature.payment.addmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class AddPaymentMethodsViewModel_HiltModules {
  private AddPaymentMethodsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(AddPaymentMethodsViewModel vm);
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
}
