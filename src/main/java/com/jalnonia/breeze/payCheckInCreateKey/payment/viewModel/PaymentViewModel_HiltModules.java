/*
 * Holds the two Dagger modules that register PaymentViewModel with Hilt: one binds it as a
 * ViewModel, and the other supplies its class-name key.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key is the view model's fully qualified class name.
      return "com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel.PaymentViewModel";
    }
  }
}
