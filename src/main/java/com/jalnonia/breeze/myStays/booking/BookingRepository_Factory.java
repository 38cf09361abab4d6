/*
 * Produces BookingRepository instances. get asks each held provider for a value, in the order
 * service, DAO, preferences, and passes them to newInstance, which calls the BookingRepository
 * constructor. create is a static alternative to the constructor, and newInstance builds a
 * repository from values the caller already holds. Nothing is cached here, so whether repeated get
 * calls share objects depends on the providers given.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.shared.room.BookingDao;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class BookingRepository_Factory implements Provider<BookingRepository> {
  private final javax.inject.Provider<BookingService> bookingServiceProvider;

  private final javax.inject.Provider<BookingDao> bookingDaoProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  public BookingRepository_Factory(javax.inject.Provider<BookingService> bookingServiceProvider,
      javax.inject.Provider<BookingDao> bookingDaoProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.bookingDaoProvider = bookingDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public BookingRepository get() {
    // The providers are resolved at each call rather than once at construction.
    return newInstance(bookingServiceProvider.get(), bookingDaoProvider.get(), appPreferencesProvider.get());
  }

  public static BookingRepository_Factory create(
      javax.inject.Provider<BookingService> bookingServiceProvider,
      javax.inject.Provider<BookingDao> bookingDaoProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new BookingRepository_Factory(bookingServiceProvider, bookingDaoProvider, appPreferencesProvider);
  }

  public static BookingRepository newInstance(BookingService bookingService,
      BookingDao bookingDao, AppPreferences appPreferences) {
    return new BookingRepository(bookingService, bookingDao, appPreferences);
  }
}
