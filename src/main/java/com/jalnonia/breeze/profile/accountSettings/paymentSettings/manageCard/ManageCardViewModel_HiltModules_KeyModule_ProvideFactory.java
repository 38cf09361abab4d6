/*
 * Serves the manage card view model key as a Provider<String>. Both get and the static provide
 * call KeyModule.provide, and checkNotNullFromProvides rejects a null result. create always
 * returns the single shared instance held by InstanceHolder.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ManageCardViewModel_HiltModules.KeyModule.provide();
    // Fails right here if the module method returns null, instead of passing null on to the
    // component.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Holder class idiom: loading this class on the first getInstance call builds INSTANCE, and the
  // JVM initializes it exactly once.
  public static final class InstanceHolder {
    private static final ManageCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ManageCardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
