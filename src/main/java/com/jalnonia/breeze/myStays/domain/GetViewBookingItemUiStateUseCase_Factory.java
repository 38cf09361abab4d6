/*
 * Builds GetViewBookingItemUiStateUseCase for Dagger from four providers. Each get call resolves
 * every provider, in the order booking DAO, copy repository, booking action use case and badge
 * text use case, and passes the results to the use case constructor. Whether those values are
 * shared or new depends on each provider's own scoping. The static create and newInstance methods
 * let the injection graph build the factory, or the use case directly.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.shared.room.BookingDao;

import dagger.internal.Provider;

public final class GetViewBookingItemUiStateUseCase_Factory implements Provider<GetViewBookingItemUiStateUseCase> {
  /**
   * Providers are held unresolved, so no dependency is created until get runs.
   */
  private final javax.inject.Provider<BookingDao> bookingDaoProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider;

  private final javax.inject.Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider;

  public GetViewBookingItemUiStateUseCase_Factory(javax.inject.Provider<BookingDao> bookingDaoProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider,
      javax.inject.Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider) {
    this.bookingDaoProvider = bookingDaoProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.getBookingActionDataUseCaseProvider = getBookingActionDataUseCaseProvider;
    this.getBadgeTextUseCaseProvider = getBadgeTextUseCaseProvider;
  }

  @Override
  public GetViewBookingItemUiStateUseCase get() {
    // An exception from any provider propagates out of get, and no use case is built.
    return newInstance(bookingDaoProvider.get(), copyRepositoryProvider.get(), getBookingActionDataUseCaseProvider.get(), getBadgeTextUseCaseProvider.get());
  }

  public static GetViewBookingItemUiStateUseCase_Factory create(
      javax.inject.Provider<BookingDao> bookingDaoProvider, javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider,
      javax.inject.Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider) {
    return new GetViewBookingItemUiStateUseCase_Factory(bookingDaoProvider, copyRepositoryProvider, getBookingActionDataUseCaseProvider, getBadgeTextUseCaseProvider);
  }

  /**
   * Takes ready instances, so a caller that already holds all four dependencies bypasses the
   * providers entirely.
   */
  public static GetViewBookingItemUiStateUseCase newInstance(BookingDao bookingDao,
      CopyRepository copyRepository, GetBookingActionDataUseCase getBookingActionDataUseCase,
      GetBadgeTextUseCase getBadgeTextUseCase) {
    return new GetViewBookingItemUiStateUseCase(bookingDao, copyRepository, getBookingActionDataUseCase, getBadgeTextUseCase);
  }
}
