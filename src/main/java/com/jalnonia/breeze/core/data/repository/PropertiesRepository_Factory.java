/*
 * Builds PropertiesRepository instances from four dependencies: a PropertiesService, a
 * ContentfulRepository, a PropertiesDao and a HotelDao. The ContentfulRepository comes through a
 * provider, which may be a ContentfulRepository_Factory, so resolving it can in turn build that
 * repository's own DAO and CDAClient. create and the constructor only store the providers, and
 * get() resolves all four left to right and passes them to newInstance.
 */
package com.jalnonia.breeze.core.data.repository;

import com.jalnonia.breeze.core.database.dao.PropertiesDao;
import com.jalnonia.breeze.core.network.api.PropertiesService;
import com.jalnonia.breeze.shared.room.HotelDao;

import dagger.internal.Provider;

public final class PropertiesRepository_Factory implements Provider<PropertiesRepository> {
  private final javax.inject.Provider<PropertiesService> propertiesServiceProvider;

  /**
   * Holds a provider rather than a repository, so a ContentfulRepository is obtained only when
   * get() runs, once per call.
   */
  private final javax.inject.Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final javax.inject.Provider<PropertiesDao> propertiesDaoProvider;

  private final javax.inject.Provider<HotelDao> hotelDaoProvider;

  public PropertiesRepository_Factory(javax.inject.Provider<PropertiesService> propertiesServiceProvider,
      javax.inject.Provider<ContentfulRepository> contentfulRepositoryProvider,
      javax.inject.Provider<PropertiesDao> propertiesDaoProvider,
      javax.inject.Provider<HotelDao> hotelDaoProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.propertiesDaoProvider = propertiesDaoProvider;
    this.hotelDaoProvider = hotelDaoProvider;
  }

  @Override
  public PropertiesRepository get() {
    // Each call asks all four providers and builds a new PropertiesRepository; a failure in an
    // earlier provider skips the later ones.
    return newInstance(propertiesServiceProvider.get(), contentfulRepositoryProvider.get(), propertiesDaoProvider.get(), hotelDaoProvider.get());
  }

  public static PropertiesRepository_Factory create(
      javax.inject.Provider<PropertiesService> propertiesServiceProvider,
      javax.inject.Provider<ContentfulRepository> contentfulRepositoryProvider,
      javax.inject.Provider<PropertiesDao> propertiesDaoProvider,
      javax.inject.Provider<HotelDao> hotelDaoProvider) {
    return new PropertiesRepository_Factory(propertiesServiceProvider, contentfulRepositoryProvider, propertiesDaoProvider, hotelDaoProvider);
  }

  public static PropertiesRepository newInstance(PropertiesService propertiesService,
      ContentfulRepository contentfulRepository, PropertiesDao propertiesDao,
      HotelDao hotelDao) {
    return new PropertiesRepository(propertiesService, contentfulRepository, propertiesDao, hotelDao);
  }
}
