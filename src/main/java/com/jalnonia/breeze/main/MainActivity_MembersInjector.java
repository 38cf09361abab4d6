/*
 * Fills the dependency fields of an existing MainActivity from four Dagger providers. create
 * stores the providers, and injectMembers takes one value from each and writes it onto the
 * activity. Three values go through BaseActivity_MembersInjector's setters for fields the activity
 * inherits, and the fourth goes through this class's injectHotelRepository. Providers are asked
 * for a value at each injectMembers call, so whether activities share instances depends on each
 * provider's scope.
 */
package com.jalnonia.breeze.main;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;
import com.jalnonia.breeze.shared.base.ui.BaseActivity_MembersInjector;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<MobileKeysViewModel> mobileKeysViewModelProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<HotelRepository> hotelRepositoryProvider;

  public MainActivity_MembersInjector(Provider<CopyRepository> copyRepositoryProvider,
      Provider<MobileKeysViewModel> mobileKeysViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HotelRepository> hotelRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.mobileKeysViewModelProvider = mobileKeysViewModelProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.hotelRepositoryProvider = hotelRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<MobileKeysViewModel> mobileKeysViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HotelRepository> hotelRepositoryProvider) {
    return new MainActivity_MembersInjector(copyRepositoryProvider, mobileKeysViewModelProvider, appPreferencesProvider, hotelRepositoryProvider);
  }

  /**
   * Writes directly to the activity's hotelRepository field, so that field must be visible from
   * this package. Being static, it can be reused by code that already has a HotelRepository and
   * holds no provider.
   */
  public static void injectHotelRepository(MainActivity instance,
      HotelRepository hotelRepository) {
    instance.hotelRepository = hotelRepository;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited fields are set first, in this order, and the MainActivity-only field last.
    // Each get() may build a new object or return a shared one.
    BaseActivity_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMobileKeysViewModel(instance, mobileKeysViewModelProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectHotelRepository(instance, hotelRepositoryProvider.get());
  }
}
