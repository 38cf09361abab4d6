/*
 * Creates SalesforceService objects for Dagger. Each get() takes an Api from the stored provider
 * and passes it to the constructor through newInstance.
 */
package com.jalnonia.breeze.notification.network;

import com.jalnonia.breeze.network.http.Api;

import javax.inject.Provider;

public final class SalesforceService_Factory implements Provider<SalesforceService> {
  private final Provider<Api> apiProvider;

  public SalesforceService_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SalesforceService get() {
    return newInstance(apiProvider.get());
  }

  public static SalesforceService_Factory create(Provider<Api> apiProvider) {
    return new SalesforceService_Factory(apiProvider);
  }

  /**
   * Static path for callers that already hold an Api.
   */
  public static SalesforceService newInstance(Api api) {
    return new SalesforceService(api);
  }
}
