/*
 * Holds two Dagger modules for the payment check-in view model: BindsModule exposes
 * PaymentCheckInViewModel under the ViewModel type, and KeyModule supplies a boolean that is
 * always true.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class PaymentCheckInViewModel_HiltModules {
  private PaymentCheckInViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PaymentCheckInViewModel vm);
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
