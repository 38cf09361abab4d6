/*
 * Supplies AppEncryption from the shared ApplicationModule instance. The factory needs no inputs,
 * so create returns the single object held by InstanceHolder. get() delegates to the static
 * method, which calls the module and rejects a null result.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.shared.utils.AppEncryption;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideAppEncryption$app_releaseFactory implements Provider {
  @Override
  public AppEncryption get() {
    // Asks the module again on every call; any caching of AppEncryption depends on the module
    // method or on the component scope.
    return provideAppEncryption$app_release();
  }

  public static ApplicationModule_ProvideAppEncryption$app_releaseFactory create() {
    return InstanceHolder.instance();
  }

  public static AppEncryption provideAppEncryption$app_release() {
    AppEncryption encryption = ApplicationModule.INSTANCE.provideAppEncryption$app_release();
    // Throws a NullPointerException if the module returns null, so a null never reaches the
    // classes that depend on it.
    Preconditions.checkNotNullFromProvides(encryption);
    return encryption;
  }

  public static final class InstanceHolder {
    private static final ApplicationModule_ProvideAppEncryption$app_releaseFactory INSTANCE = new ApplicationModule_ProvideAppEncryption$app_releaseFactory();

    private InstanceHolder() {
    }

    public static ApplicationModule_ProvideAppEncryption$app_releaseFactory instance() {
      return INSTANCE;
    }
  }
}
