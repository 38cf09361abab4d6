/*
 * Builds AddBookingDialogViewModel instances for Dagger from five dependencies: the copy, hotel,
 * user and booking repositories plus the add-booking network service. The constructor only stores
 * the five providers. get() resolves each one at call time and passes the results to newInstance,
 * which calls the view model constructor. create() is the static way to obtain a factory, and
 * newInstance can be used on its own when the dependencies are already at hand.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService;
import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class AddBookingDialogViewModel_Factory implements Provider {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<HotelRepository> hotelRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<AddBookingService> addBookingServiceProvider;

  public AddBookingDialogViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddBookingService> addBookingServiceProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.addBookingServiceProvider = addBookingServiceProvider;
  }

  @Override
  public AddBookingDialogViewModel get() {
    // The providers are queried in constructor-argument order on every call, so each view model
    // gets whatever instances the providers return at that moment; nothing is cached here.
    return newInstance(copyRepositoryProvider.get(), hotelRepositoryProvider.get(), userRepositoryProvider.get(), bookingRepositoryProvider.get(), addBookingServiceProvider.get());
  }

  public static AddBookingDialogViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<AddBookingService> addBookingServiceProvider) {
    return new AddBookingDialogViewModel_Factory(copyRepositoryProvider, hotelRepositoryProvider, userRepositoryProvider, bookingRepositoryProvider, addBookingServiceProvider);
  }

  /**
   * Parameter order must match the AddBookingDialogViewModel constructor; since all five types
   * differ, any mismatch is a compile error rather than a silent swap.
   */
  public static AddBookingDialogViewModel newInstance(CopyRepository copyRepository,
      HotelRepository hotelRepository, UserRepository userRepository,
      BookingRepository bookingRepository, AddBookingService addBookingService) {
    return new AddBookingDialogViewModel(copyRepository, hotelRepository, userRepository, bookingRepository, addBookingService);
  }
}
