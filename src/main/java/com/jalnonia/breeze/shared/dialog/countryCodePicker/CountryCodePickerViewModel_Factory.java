/*
 * Creates a CountryCodePickerViewModel from an Application and a CopyRepository, each taken from
 * its own provider at the moment get() runs.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class CountryCodePickerViewModel_Factory implements Provider<CountryCodePickerViewModel> {
  /**
   * The providers are kept rather than their values, so every get() call asks them again and gets
   * whatever instance their scoping yields.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public CountryCodePickerViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public CountryCodePickerViewModel get() {
    // Dependencies are resolved in argument order, application first, then the repository.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get());
  }

  /**
   * The static create and newInstance let callers build the factory, or the ViewModel itself,
   * without calling get().
   */
  public static CountryCodePickerViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new CountryCodePickerViewModel_Factory(applicationProvider, copyRepositoryProvider);
  }

  public static CountryCodePickerViewModel newInstance(Application application,
      CopyRepository copyRepository) {
    return new CountryCodePickerViewModel(application, copyRepository);
  }
}
