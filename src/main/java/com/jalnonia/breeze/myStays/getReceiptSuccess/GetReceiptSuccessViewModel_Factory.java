/*
 * Supplies GetReceiptSuccessViewModel from an Application provider and a copy repository provider,
 * resolving both on each get and passing them to the view model constructor. The static create
 * builds the factory from providers, while newInstance builds the view model from instances
 * already resolved.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class GetReceiptSuccessViewModel_Factory implements Provider<GetReceiptSuccessViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public GetReceiptSuccessViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public GetReceiptSuccessViewModel get() {
    // Every get constructs a new view model, because this factory keeps no instance between calls.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get());
  }

  public static GetReceiptSuccessViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new GetReceiptSuccessViewModel_Factory(applicationProvider, copyRepositoryProvider);
  }

  public static GetReceiptSuccessViewModel newInstance(Application application,
      CopyRepository copyRepository) {
    return new GetReceiptSuccessViewModel(application, copyRepository);
  }
}
