/*
 * Exposes the view model key marker from ChoosePasswordViewModel_HiltModules.KeyModule as a Dagger
 * Provider. Both get and the static provide return KeyModule.provide(), which is always true.
 * create returns the one shared instance stored in InstanceHolder, whose static field is set when
 * that holder class first loads, so no locking is needed.
 */
package com.jalnonia.breeze.signup.choosePassword;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChoosePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChoosePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChoosePasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final ChoosePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoosePasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChoosePasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
