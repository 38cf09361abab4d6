/*
 * Supplies LoadLoggedOutViewBookingUseCase to Dagger. On each get call it resolves three providers
 * (booking DAO, booking repository and copy repository) and passes the results to the constructor
 * in that order. The static create wraps given providers in a new factory. The static newInstance
 * builds the use case from instances already in hand, skipping provider lookup.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.shared.room.BookingDao;

import dagger.internal.Provider;

public final class LoadLoggedOutViewBookingUseCase_Factory implements Provider<LoadLoggedOutViewBookingUseCase> {
  private final javax.inject.Provider<BookingDao> bookingDaoProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public LoadLoggedOutViewBookingUseCase_Factory(javax.inject.Provider<BookingDao> bookingDaoProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.bookingDaoProvider = bookingDaoProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public LoadLoggedOutViewBookingUseCase get() {
    // Each call resolves all three providers again, and the factory itself caches nothing between
    // calls.
    return newInstance(bookingDaoProvider.get(), bookingRepositoryProvider.get(), copyRepositoryProvider.get());
  }

  public static LoadLoggedOutViewBookingUseCase_Factory create(
      javax.inject.Provider<BookingDao> bookingDaoProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new LoadLoggedOutViewBookingUseCase_Factory(bookingDaoProvider, bookingRepositoryProvider, copyRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: DAO, then repository, then copy
   * repository.
   */
  public static LoadLoggedOutViewBookingUseCase newInstance(BookingDao bookingDao,
      BookingRepository bookingRepository, CopyRepository copyRepository) {
    return new LoadLoggedOutViewBookingUseCase(bookingDao, bookingRepository, copyRepository);
  }
}
