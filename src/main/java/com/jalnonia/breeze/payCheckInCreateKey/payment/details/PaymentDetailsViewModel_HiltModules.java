/*
 * Groups two Dagger modules for PaymentDetailsViewModel. BindsModule exposes the view model as a
 * ViewModel, and KeyModule supplies a constant boolean.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class PaymentDetailsViewModel_HiltModules {
  private PaymentDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the given PaymentDetailsViewModel wherever this ViewModel
     * binding is requested.
     */
    @Binds
    public abstract ViewModel binds(PaymentDetailsViewModel vm);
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
