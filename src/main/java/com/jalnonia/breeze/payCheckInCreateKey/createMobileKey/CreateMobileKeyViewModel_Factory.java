/*
 * Supplies CreateMobileKeyViewModel objects to Dagger from two held providers, one for
 * BookingService and one for CopyRepository. create stores the providers, get resolves them and
 * hands the results to newInstance, which calls the constructor directly.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingService;

import dagger.internal.Provider;

public final class CreateMobileKeyViewModel_Factory implements Provider {
  private final javax.inject.Provider<BookingService> bookingServiceProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public CreateMobileKeyViewModel_Factory(javax.inject.Provider<BookingService> bookingServiceProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.bookingServiceProvider = bookingServiceProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public CreateMobileKeyViewModel get() {
    // Both providers are asked on every call, in constructor order, so each get builds a new view
    // model; whether the services are shared depends on the providers.
    return newInstance(bookingServiceProvider.get(), copyRepositoryProvider.get());
  }

  public static CreateMobileKeyViewModel_Factory create(
      javax.inject.Provider<BookingService> bookingServiceProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new CreateMobileKeyViewModel_Factory(bookingServiceProvider, copyRepositoryProvider);
  }

  public static CreateMobileKeyViewModel newInstance(BookingService bookingService,
      CopyRepository copyRepository) {
    return new CreateMobileKeyViewModel(bookingService, copyRepository);
  }
}
