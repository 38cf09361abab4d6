/*
 * Groups two Dagger modules for PaymentViewModel: BindsModule offers it where ViewModel is
 * requested, and KeyModule provides a constant true.
 */
package com.jalnonia.breeze.feature.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding, so Dagger hands over the PaymentViewModel itself and builds no wrapper.
     */
    @Binds
    public abstract ViewModel binds(PaymentViewModel vm);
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
