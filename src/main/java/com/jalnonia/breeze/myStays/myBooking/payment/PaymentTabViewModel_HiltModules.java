/*
 * Holds two Dagger modules for PaymentTabViewModel. BindsModule exposes the concrete class as a
 * ViewModel, and KeyModule supplies a constant true flag.
 */
package com.jalnonia.breeze.myStays.myBooking.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PaymentTabViewModel_HiltModules {
  private PaymentTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(PaymentTabViewModel vm);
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
