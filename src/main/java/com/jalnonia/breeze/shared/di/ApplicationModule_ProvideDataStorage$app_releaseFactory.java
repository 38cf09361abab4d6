/*
 * Adapts ApplicationModule's data storage binding to a Provider. get() pulls an Application from
 * the injected provider and passes it to the module's shared INSTANCE. Dagger's Preconditions then
 * reject a null result with an exception before it is returned. This class keeps no cached
 * AdyenDataStorage, so each get() call re-runs the module method.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDataStorage$app_releaseFactory
    implements Provider<AdyenDataStorage> {

  /**
   * Resolved at each get() call, not when the factory is constructed.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideDataStorage$app_releaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationModule_ProvideDataStorage$app_releaseFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideDataStorage$app_releaseFactory(applicationProvider);
  }

  public static AdyenDataStorage provideDataStorage$app_release(Application application) {
    AdyenDataStorage storage = ApplicationModule.INSTANCE.provideDataStorage$app_release(application);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }

  @Override public AdyenDataStorage get() {
    return provideDataStorage$app_release(applicationProvider.get());
  }
}
