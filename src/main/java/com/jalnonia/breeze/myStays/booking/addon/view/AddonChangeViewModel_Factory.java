/*
 * Creates AddonChangeViewModel objects for Hilt's view-model factory. The constructor and create
 * only store providers for the Application and a CopyRepository; get resolves both and forwards
 * them to newInstance, which calls the view-model constructor, so every get returns a new view
 * model.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class AddonChangeViewModel_Factory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public AddonChangeViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public AddonChangeViewModel get() {
    // Application is fetched first and CopyRepository second, matching the view-model
    // constructor's parameter order.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get());
  }

  public static AddonChangeViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new AddonChangeViewModel_Factory(applicationProvider, copyRepositoryProvider);
  }

  public static AddonChangeViewModel newInstance(Application application,
      CopyRepository copyRepository) {
    return new AddonChangeViewModel(application, copyRepository);
  }
}
