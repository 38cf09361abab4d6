/*
 * Builds FindHotelViewModel instances for the dependency graph, taking a CopyRepository from the
 * supplied provider.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class FindHotelViewModel_Factory implements Provider<FindHotelViewModel> {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public FindHotelViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public FindHotelViewModel get() {
    // Each call asks the provider again and creates a new view model; nothing is cached here.
    return newInstance(copyRepositoryProvider.get());
  }

  public static FindHotelViewModel_Factory create(javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new FindHotelViewModel_Factory(copyRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static FindHotelViewModel newInstance(CopyRepository copyRepository) {
    return new FindHotelViewModel(copyRepository);
  }
}
