/*
 * Holds two Dagger modules for the payment impediment view model: one binds it to the ViewModel
 * type, the other supplies a constant true.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class PaymentImpendimentViewModel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated.
   */
  private PaymentImpendimentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PaymentImpendimentViewModel vm);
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
