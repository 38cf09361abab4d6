/*
 * Builds AddBookingDialogLogoutViewModel instances for Dagger. The constructor stores three
 * javax.inject providers. Each get() pulls a copy repository, a hotel repository and a logged-out
 * booking use case from them and passes all three to the view model constructor through
 * newInstance. create() is the static way to wire up a factory, and newInstance builds a view
 * model directly when the dependencies are already in hand.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase;

import dagger.internal.Provider;

public final class AddBookingDialogLogoutViewModel_Factory implements Provider {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<HotelRepository> hotelRepositoryProvider;

  private final javax.inject.Provider<LoadLoggedOutViewBookingUseCase> loadLoggedOutViewBookingUseCaseProvider;

  public AddBookingDialogLogoutViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<LoadLoggedOutViewBookingUseCase> loadLoggedOutViewBookingUseCaseProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.loadLoggedOutViewBookingUseCaseProvider = loadLoggedOutViewBookingUseCaseProvider;
  }

  @Override
  public AddBookingDialogLogoutViewModel get() {
    // Every call asks all three providers again and caches nothing here, so whether view models
    // share a dependency depends on how that provider is scoped.
    return newInstance(copyRepositoryProvider.get(), hotelRepositoryProvider.get(), loadLoggedOutViewBookingUseCaseProvider.get());
  }

  public static AddBookingDialogLogoutViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<HotelRepository> hotelRepositoryProvider,
      javax.inject.Provider<LoadLoggedOutViewBookingUseCase> loadLoggedOutViewBookingUseCaseProvider) {
    return new AddBookingDialogLogoutViewModel_Factory(copyRepositoryProvider, hotelRepositoryProvider, loadLoggedOutViewBookingUseCaseProvider);
  }

  public static AddBookingDialogLogoutViewModel newInstance(CopyRepository copyRepository,
      HotelRepository hotelRepository,
      LoadLoggedOutViewBookingUseCase loadLoggedOutViewBookingUseCase) {
    return new AddBookingDialogLogoutViewModel(copyRepository, hotelRepository, loadLoggedOutViewBookingUseCase);
  }
}
