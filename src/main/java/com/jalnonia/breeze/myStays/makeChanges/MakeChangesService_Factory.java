/*
 * Supplies MakeChangesService objects to Dagger. Each get() pulls an Api from the held provider
 * and passes it to the service constructor through newInstance.
 */
package com.jalnonia.breeze.myStays.makeChanges;

import com.jalnonia.breeze.network.http.Api;

import javax.inject.Provider;

public final class MakeChangesService_Factory implements Provider<MakeChangesService> {
  private final Provider<Api> apiProvider;

  public MakeChangesService_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MakeChangesService get() {
    return newInstance(apiProvider.get());
  }

  public static MakeChangesService_Factory create(Provider<Api> apiProvider) {
    return new MakeChangesService_Factory(apiProvider);
  }

  /**
   * Static path for callers that already hold an Api and need no provider.
   */
  public static MakeChangesService newInstance(Api api) {
    return new MakeChangesService(api);
  }
}
