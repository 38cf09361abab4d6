/*
 * Holds two Dagger modules for PaymentSettingsViewModel. One binds the concrete class as a
 * ViewModel, and the other provides a String key equal to that class's fully qualified name.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;

public final class PaymentSettingsViewModel_HiltModules {
  private PaymentSettingsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Only declares the binding. The instance itself comes from whatever provides
     * PaymentSettingsViewModel, such as PaymentSettingsViewModel_Factory.
     */
    @Binds
    public abstract ViewModel binds(PaymentSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    public static String provide() {
      // Kept equal to PaymentSettingsViewModel's fully qualified name. Moving or renaming the
      // class without changing this string leaves the two out of step.
      return "com.jalnonia.breeze.profile.accountSettings.paymentSettings.PaymentSettingsViewModel";
    }
  }
}
