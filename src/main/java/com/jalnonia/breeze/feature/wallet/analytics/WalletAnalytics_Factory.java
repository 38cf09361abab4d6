/*
 * Builds WalletAnalytics for Dagger. get() asks the stored AppPreferences provider for a value on
 * each call and passes it to newInstance, so each get() yields a new WalletAnalytics.
 */
package com.jalnonia.breeze.feature.wallet.analytics;

import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletAnalytics_Factory implements Provider<WalletAnalytics> {
  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public WalletAnalytics_Factory(javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public WalletAnalytics get() {
    // The preferences provider is resolved here and not in the constructor, so the provider's own
    // scope decides whether instances share one AppPreferences.
    return newInstance(appPreferencesProvider.get());
  }

  public static WalletAnalytics_Factory create(javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new WalletAnalytics_Factory(appPreferencesProvider);
  }

  public static WalletAnalytics newInstance(AppPreferences appPreferences) {
    return new WalletAnalytics(appPreferences);
  }
}
