/*
 * Supplies AddonService objects: get fetches an Api from the stored provider and hands it to
 * newInstance, which constructs a new service on each call; create is a static shorthand for the
 * constructor.
 */
package com.jalnonia.breeze.myStays.booking.addon.network;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class AddonService_Factory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  public AddonService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddonService get() {
    return newInstance(apiProvider.get());
  }

  public static AddonService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new AddonService_Factory(apiProvider);
  }

  public static AddonService newInstance(Api api) {
    return new AddonService(api);
  }
}
