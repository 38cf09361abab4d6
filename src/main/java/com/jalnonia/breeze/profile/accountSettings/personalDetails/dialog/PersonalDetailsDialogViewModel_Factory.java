/*
 * Builds PersonalDetailsDialogViewModel objects for Dagger. The constructor or create() keeps
 * providers for the application, the copy repository, the booking repository and the user
 * repository. Each get() resolves all four in that order and passes them to newInstance, which
 * calls the view model constructor, so every call yields a new view model.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class PersonalDetailsDialogViewModel_Factory implements Provider {
  /**
   * The four providers are only held here. Nothing is resolved before get() runs.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public PersonalDetailsDialogViewModel_Factory(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same argument order as the constructor. Both must change together with newInstance when the
   * view model's dependencies change.
   */
  public static PersonalDetailsDialogViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new PersonalDetailsDialogViewModel_Factory(applicationProvider, copyRepositoryProvider, bookingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Arguments go to the constructor by position, so their order must follow the
   * PersonalDetailsDialogViewModel constructor.
   */
  public static PersonalDetailsDialogViewModel newInstance(Application application,
      CopyRepository copyRepository, BookingRepository bookingRepository,
      UserRepository userRepository) {
    return new PersonalDetailsDialogViewModel(application, copyRepository, bookingRepository, userRepository);
  }

  @Override
  public PersonalDetailsDialogViewModel get() {
    // Providers are called left to right. An exception from one stops the rest and no view model
    // is built.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), bookingRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
