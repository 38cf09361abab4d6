/*
 * Builds MaintenanceBannerViewModel objects for Dagger. It takes one provider each for the copy
 * repository, the content repository and the network manager. get() resolves all three and passes
 * them to newInstance. create wraps providers into a factory, and newInstance builds the view
 * model directly from values a caller already has.
 */
package com.jalnonia.breeze.shared.base.viewmodel;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.ContentfulRepository;
import com.jalnonia.breeze.shared.utils.NetworkManager;

import dagger.internal.Provider;

public final class MaintenanceBannerViewModel_Factory implements Provider {
  /**
   * The factory stores providers, not values, so each get() can receive whatever instance the
   * provider hands out at that moment.
   */
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final javax.inject.Provider<NetworkManager> networkManagerProvider;

  public MaintenanceBannerViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<ContentfulRepository> contentfulRepositoryProvider,
      javax.inject.Provider<NetworkManager> networkManagerProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public MaintenanceBannerViewModel get() {
    // Asks the providers in constructor order: copy repository, content repository, network
    // manager. The view model returned is new on every call.
    return newInstance(copyRepositoryProvider.get(), contentfulRepositoryProvider.get(), networkManagerProvider.get());
  }

  public static MaintenanceBannerViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<ContentfulRepository> contentfulRepositoryProvider,
      javax.inject.Provider<NetworkManager> networkManagerProvider) {
    return new MaintenanceBannerViewModel_Factory(copyRepositoryProvider, contentfulRepositoryProvider, networkManagerProvider);
  }

  public static MaintenanceBannerViewModel newInstance(CopyRepository copyRepository,
      ContentfulRepository contentfulRepository, NetworkManager networkManager) {
    // Passes the arguments through unchanged, so any handling of null is left to the view model
    // constructor.
    return new MaintenanceBannerViewModel(copyRepository, contentfulRepository, networkManager);
  }
}
