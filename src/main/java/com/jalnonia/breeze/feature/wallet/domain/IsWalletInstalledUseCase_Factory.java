/*
 * Builds IsWalletInstalledUseCase for Dagger from a Context provider, resolving the Context anew
 * on each get() and building a fresh use case with it through newInstance.
 */
package com.jalnonia.breeze.feature.wallet.domain;

import android.content.Context;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsWalletInstalledUseCase_Factory implements Provider<IsWalletInstalledUseCase> {
  private final javax.inject.Provider<Context> contextProvider;

  public IsWalletInstalledUseCase_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsWalletInstalledUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static IsWalletInstalledUseCase_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new IsWalletInstalledUseCase_Factory(contextProvider);
  }

  // Usable without Dagger when a Context is already at hand, and builds the use case the same way
  // get() does.
  public static IsWalletInstalledUseCase newInstance(Context context) {
    return new IsWalletInstalledUseCase(context);
  }
}
