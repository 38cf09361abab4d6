/*
 * Creates PaymentAnalytics for Dagger from an AdyenDataStorage provider: create stores the
 * provider, and get resolves it on each call and passes the storage to newInstance.
 */
package com.jalnonia.breeze.feature.payment.analytics;

import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage;

import dagger.internal.Provider;

public final class PaymentAnalytics_Factory implements Provider {
  private final javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider;

  public PaymentAnalytics_Factory(javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider) {
    this.adyenDataStorageProvider = adyenDataStorageProvider;
  }

  @Override
  public PaymentAnalytics get() {
    return newInstance(adyenDataStorageProvider.get());
  }

  public static PaymentAnalytics_Factory create(
      javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider) {
    return new PaymentAnalytics_Factory(adyenDataStorageProvider);
  }

  /**
   * Direct construction path that needs no provider; get ends here as well, so each get call
   * returns a new PaymentAnalytics.
   */
  public static PaymentAnalytics newInstance(AdyenDataStorage adyenDataStorage) {
    return new PaymentAnalytics(adyenDataStorage);
  }
}
