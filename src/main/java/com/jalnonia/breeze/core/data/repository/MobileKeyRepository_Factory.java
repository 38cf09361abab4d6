/*
 * Builds MobileKeyRepository instances from three dependencies: AppPreferences, a StayApiService
 * and a BookingDao. create and the constructor only store the providers. Every get() resolves all
 * three in that order and passes them to newInstance, which constructs a new repository each time.
 */
package com.jalnonia.breeze.core.data.repository;

import com.jalnonia.breeze.core.network.api.StayApiService;
import com.jalnonia.breeze.shared.room.BookingDao;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class MobileKeyRepository_Factory implements Provider<MobileKeyRepository> {
  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<StayApiService> stayApiServiceProvider;

  private final javax.inject.Provider<BookingDao> bookingDaoProvider;

  public MobileKeyRepository_Factory(javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<StayApiService> stayApiServiceProvider,
      javax.inject.Provider<BookingDao> bookingDaoProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.stayApiServiceProvider = stayApiServiceProvider;
    this.bookingDaoProvider = bookingDaoProvider;
  }

  @Override
  public MobileKeyRepository get() {
    // If any provider throws, the providers after it are not queried and no repository is built.
    return newInstance(appPreferencesProvider.get(), stayApiServiceProvider.get(), bookingDaoProvider.get());
  }

  public static MobileKeyRepository_Factory create(
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<StayApiService> stayApiServiceProvider,
      javax.inject.Provider<BookingDao> bookingDaoProvider) {
    return new MobileKeyRepository_Factory(appPreferencesProvider, stayApiServiceProvider, bookingDaoProvider);
  }

  public static MobileKeyRepository newInstance(AppPreferences appPreferences,
      StayApiService stayApiService, BookingDao bookingDao) {
    // newInstance can be called directly with dependencies that are already built, without going
    // through any provider.
    return new MobileKeyRepository(appPreferences, stayApiService, bookingDao);
  }
}
