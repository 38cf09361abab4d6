/*
 * Exposes the payment settings view model key as a Provider<String>. Both get and the static
 * provide read KeyModule.provide, and checkNotNullFromProvides rejects a null key. create always
 * returns the one instance held by InstanceHolder, so callers share a single factory object.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PaymentSettingsViewModel_HiltModules.KeyModule.provide();
    // Fails at the point of provision if the module method ever returns null, instead of passing
    // null on to whatever injects the key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holder class idiom: INSTANCE is built when getInstance first loads this class, and JVM class
  // initialization guarantees it is built only once.
  public static final class InstanceHolder {
    private static final PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
