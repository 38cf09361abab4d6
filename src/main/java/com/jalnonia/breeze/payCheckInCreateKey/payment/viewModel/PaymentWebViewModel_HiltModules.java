/*
 * Holds the two Dagger modules that register PaymentWebViewModel with Hilt: BindsModule exposes it
 * as a ViewModel, and KeyModule supplies its string key.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PaymentWebViewModel_HiltModules {
  private PaymentWebViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PaymentWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // The key equals the view model's fully qualified class name.
      return "com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel.PaymentWebViewModel";
    }
  }
}
