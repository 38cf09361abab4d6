/*
 * Builds NotificationViewModel objects for Dagger from seven dependencies. The constructor and
 * create keep one provider per dependency. get() pulls a value from every provider and passes them
 * to newInstance, which calls the view model constructor in the same argument order. Providers are
 * read on each get(), so every view model built here gets whatever the providers hand out at that
 * moment: a shared instance for scoped bindings and a fresh one otherwise.
 */
package com.jalnonia.breeze.notification.view;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Provider<NotificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HotelRepository> hotelRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * The argument order is kept the same across this constructor, create, get and newInstance. That
   * way each provider lines up with the matching NotificationViewModel constructor parameter,
   * starting with the Application.
   */
  public NotificationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NotificationViewModel get() {
    // All seven providers are read on every call, so each get() may create new repository objects
    // for unscoped bindings.
    return newInstance(applicationProvider.get(), hotelRepositoryProvider.get(), bookingRepositoryProvider.get(), userRepositoryProvider.get(), copyRepositoryProvider.get(), appPreferencesProvider.get(), remoteConfigProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HotelRepository> hotelRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new NotificationViewModel_Factory(applicationProvider, hotelRepositoryProvider, bookingRepositoryProvider, userRepositoryProvider, copyRepositoryProvider, appPreferencesProvider, remoteConfigProvider);
  }

  /**
   * Static entry point for callers that already hold all seven values and want to skip the
   * providers.
   */
  public static NotificationViewModel newInstance(Application application,
      HotelRepository hotelRepository, BookingRepository bookingRepository,
      UserRepository userRepository, CopyRepository copyRepository,
      AppPreferences appPreferences, RemoteConfig remoteConfig) {
    return new NotificationViewModel(application, hotelRepository, bookingRepository, userRepository, copyRepository, appPreferences, remoteConfig);
  }
}
