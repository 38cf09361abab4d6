/*
 * Exposes the KeyModule string as a Dagger Provider. Both get() and the static provide() read
 * KeyModule.provide(), and provide() passes the result through
 * Preconditions.checkNotNullFromProvides before returning it. The factory holds no state, so
 * create() returns the single instance kept in InstanceHolder, which is built once when that
 * holder class is first initialized.
 */
package com.jalnonia.breeze.chooseRoom.viewModel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ChooseRoomGenericErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseRoomGenericErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ChooseRoomGenericErrorViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ChooseRoomGenericErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseRoomGenericErrorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChooseRoomGenericErrorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
