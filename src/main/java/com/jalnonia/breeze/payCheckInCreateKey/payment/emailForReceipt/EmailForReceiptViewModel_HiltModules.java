/*
 * Groups two Dagger modules for EmailForReceiptViewModel: BindsModule exposes it as a ViewModel
 * binding, and KeyModule provides the constant true. The outer class and both modules have private
 * constructors, so none is instantiated.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class EmailForReceiptViewModel_HiltModules {
  private EmailForReceiptViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(EmailForReceiptViewModel vm);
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
