/*
 * Builds AddonTermsAndConditionsViewModel objects from three providers: the Application, a
 * CopyRepository and an AddonRepository. The constructor and create only keep the providers; get
 * resolves each of them once per call and hands the results to newInstance, which constructs a
 * fresh view model.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;

import dagger.internal.Provider;

public final class AddonTermsAndConditionsViewModel_Factory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<AddonRepository> addonRepositoryProvider;

  public AddonTermsAndConditionsViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.addonRepositoryProvider = addonRepositoryProvider;
  }

  @Override
  public AddonTermsAndConditionsViewModel get() {
    // Providers are queried in constructor order, so a failure in the CopyRepository provider
    // means the AddonRepository provider is never asked.
    return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), addonRepositoryProvider.get());
  }

  public static AddonTermsAndConditionsViewModel_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AddonRepository> addonRepositoryProvider) {
    return new AddonTermsAndConditionsViewModel_Factory(applicationProvider, copyRepositoryProvider, addonRepositoryProvider);
  }

  public static AddonTermsAndConditionsViewModel newInstance(Application application,
      CopyRepository copyRepository, AddonRepository addonRepository) {
    // Can be used directly with resolved dependencies; its parameter order must track the
    // view-model constructor.
    return new AddonTermsAndConditionsViewModel(application, copyRepository, addonRepository);
  }
}
