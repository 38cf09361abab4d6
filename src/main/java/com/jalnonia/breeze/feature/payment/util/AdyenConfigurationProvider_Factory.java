/*
 * Supplies AdyenConfigurationProvider objects to Dagger, each built around an AdyenDataStorage
 * taken from the injected provider. get looks up the storage and hands it to newInstance, while
 * create only wraps a provider in a new factory.
 */
package com.jalnonia.breeze.feature.payment.util;

import dagger.internal.Provider;

public final class AdyenConfigurationProvider_Factory implements Provider<AdyenConfigurationProvider> {
  private final javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider;

  public AdyenConfigurationProvider_Factory(javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider) {
    this.adyenDataStorageProvider = adyenDataStorageProvider;
  }

  @Override
  public AdyenConfigurationProvider get() {
    // The storage provider is asked on every call and newInstance always constructs anew, so two
    // get calls yield two distinct configuration providers.
    return newInstance(adyenDataStorageProvider.get());
  }

  public static AdyenConfigurationProvider_Factory create(
      javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider) {
    return new AdyenConfigurationProvider_Factory(adyenDataStorageProvider);
  }

  public static AdyenConfigurationProvider newInstance(AdyenDataStorage adyenDataStorage) {
    return new AdyenConfigurationProvider(adyenDataStorage);
  }
}
