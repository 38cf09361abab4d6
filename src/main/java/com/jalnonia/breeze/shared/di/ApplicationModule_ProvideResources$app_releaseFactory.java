/*
 * Derives the app's Resources from the Application for Dagger. get() fetches the Application from
 * its provider. The static method asks the shared ApplicationModule for the Resources and checks
 * that the result is not null.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideResources$app_releaseFactory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  public ApplicationModule_ProvideResources$app_releaseFactory(
      javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is resolved at call time, so this factory holds nothing but the provider.
    return provideResources$app_release(applicationProvider.get());
  }

  public static ApplicationModule_ProvideResources$app_releaseFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideResources$app_releaseFactory(applicationProvider);
  }

  public static Resources provideResources$app_release(Application application) {
    Resources resources = ApplicationModule.INSTANCE.provideResources$app_release(application);
    // Fails with a NullPointerException if the module hands back null Resources.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
