/*
 * Builds AddonRepository instances for dependency injection: create and the constructor only store
 * two providers, and each get call pulls an AddonService and an AddonDao from them and passes both
 * to newInstance, which calls the repository constructor.
 */
package com.jalnonia.breeze.myStays.booking.addon.network;

import com.jalnonia.breeze.shared.room.AddonDao;

import dagger.internal.Provider;

public final class AddonRepository_Factory implements Provider {
  private final javax.inject.Provider<AddonService> addonServiceProvider;

  private final javax.inject.Provider<AddonDao> addonDaoProvider;

  public AddonRepository_Factory(javax.inject.Provider<AddonService> addonServiceProvider,
      javax.inject.Provider<AddonDao> addonDaoProvider) {
    this.addonServiceProvider = addonServiceProvider;
    this.addonDaoProvider = addonDaoProvider;
  }

  @Override
  public AddonRepository get() {
    // Both providers are asked on every call, so whether the service and DAO are shared or fresh
    // depends on how those providers are scoped; the argument order must match the repository
    // constructor.
    return newInstance(addonServiceProvider.get(), addonDaoProvider.get());
  }

  public static AddonRepository_Factory create(javax.inject.Provider<AddonService> addonServiceProvider,
      javax.inject.Provider<AddonDao> addonDaoProvider) {
    return new AddonRepository_Factory(addonServiceProvider, addonDaoProvider);
  }

  public static AddonRepository newInstance(AddonService addonService, AddonDao addonDao) {
    return new AddonRepository(addonService, addonDao);
  }
}
