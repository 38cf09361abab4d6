/*
 * Creates PaymentTabViewModel instances from three providers captured at construction. Every get()
 * call reads each provider once and passes the values to newInstance. newInstance can also be used
 * directly when the booking, copy and user repositories are already in hand.
 */
package com.jalnonia.breeze.myStays.myBooking.payment;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class PaymentTabViewModel_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public PaymentTabViewModel_Factory(javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentTabViewModel get() {
    // Providers are queried in constructor order: booking, copy, then user repository. Whether the
    // results are fresh or shared depends on each provider's binding.
    return newInstance(bookingRepositoryProvider.get(), copyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor with no caching, so each call builds a separate factory
   * around the given providers.
   */
  public static PaymentTabViewModel_Factory create(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new PaymentTabViewModel_Factory(bookingRepositoryProvider, copyRepositoryProvider, userRepositoryProvider);
  }

  public static PaymentTabViewModel newInstance(BookingRepository bookingRepository,
      CopyRepository copyRepository, UserRepository userRepository) {
    return new PaymentTabViewModel(bookingRepository, copyRepository, userRepository);
  }
}
