/*
 * Builds VoucherViewModel instances for dependency injection from four providers: CopyRepository,
 * AppPreferences, VoucherRepository and RegisterVoucherViewedUseCase. create wraps the providers
 * in a factory, and get pulls one value from each and passes them to newInstance. newInstance
 * calls the constructor directly and can be used without any providers.
 */
package com.jalnonia.breeze.voucherList;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.feature.review.domain.RegisterVoucherViewedUseCase;
import com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class VoucherViewModel_Factory implements Provider {
  /**
   * The providers are stored unresolved, so dependencies are looked up only when get() runs, not
   * when the factory is built.
   */
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<VoucherRepository> voucherRepositoryProvider;

  private final javax.inject.Provider<RegisterVoucherViewedUseCase> registerVoucherViewedUseCaseProvider;

  public VoucherViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<VoucherRepository> voucherRepositoryProvider,
      javax.inject.Provider<RegisterVoucherViewedUseCase> registerVoucherViewedUseCaseProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.registerVoucherViewedUseCaseProvider = registerVoucherViewedUseCaseProvider;
  }

  @Override
  public VoucherViewModel get() {
    // Values are fetched in constructor order: copy repository, preferences, voucher repository,
    // then the use case. This order must match newInstance's parameters if the constructor
    // changes.
    return newInstance(copyRepositoryProvider.get(), appPreferencesProvider.get(), voucherRepositoryProvider.get(), registerVoucherViewedUseCaseProvider.get());
  }

  /**
   * Same result as calling the constructor with these four providers.
   */
  public static VoucherViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<VoucherRepository> voucherRepositoryProvider,
      javax.inject.Provider<RegisterVoucherViewedUseCase> registerVoucherViewedUseCaseProvider) {
    return new VoucherViewModel_Factory(copyRepositoryProvider, appPreferencesProvider, voucherRepositoryProvider, registerVoucherViewedUseCaseProvider);
  }

  public static VoucherViewModel newInstance(CopyRepository copyRepository,
      AppPreferences appPreferences, VoucherRepository voucherRepository,
      RegisterVoucherViewedUseCase registerVoucherViewedUseCase) {
    // Every call creates a new VoucherViewModel.
    return new VoucherViewModel(copyRepository, appPreferences, voucherRepository, registerVoucherViewedUseCase);
  }
}
