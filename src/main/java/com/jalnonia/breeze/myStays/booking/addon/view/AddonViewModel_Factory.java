/*
 * Builds AddonViewModel objects from a CopyRepository provider and an AddonRepository provider;
 * unlike the other view-model factories here, no Application is passed. The constructor and create
 * only store the providers, and get resolves both and forwards them to newInstance.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;

import dagger.internal.Provider;

public final class AddonViewModel_Factory implements Provider {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<AddonRepository> addonRepositoryProvider;

  public AddonViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
  }

  @Override
  public AddonViewModel get() {
    // Each call resolves both providers and constructs a new view model, copy repository first,
    // matching the constructor's order.
    return newInstance(copyRepositoryProvider.get(), addonRepositoryProvider.get());
  }

  public static AddonViewModel_Factory create(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider) {
    return new AddonViewModel_Factory(copyRepositoryProvider, addonRepositoryProvider);
  }

  public static AddonViewModel newInstance(CopyRepository copyRepository,
      AddonRepository addonRepository) {
    return new AddonViewModel(copyRepository, addonRepository);
  }
}
