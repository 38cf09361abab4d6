package com.jalnonia.breeze.shared.di;

import android.app.Application;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The business logic of this class is in an object ({@link NetModule#provideLocalBroadcastManager$app_release(android.app.Application)}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class NetModule_ProvideLocalBroadcastManager$app_releaseFactory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  public NetModule_ProvideLocalBroadcastManager$app_releaseFactory(
      javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Every call asks applicationProvider again and calls the module again. This factory keeps no
    // instance, so any reuse is up to the provider or the module.
    return provideLocalBroadcastManager$app_release(applicationProvider.get());
  }

  public static NetModule_ProvideLocalBroadcastManager$app_releaseFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new NetModule_ProvideLocalBroadcastManager$app_releaseFactory(applicationProvider);
  }

  /**
   * Static, so a caller that already holds an Application can skip the provider. The module result
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LocalBroadcastManager provideLocalBroadcastManager$app_release(
      Application application) {
    LocalBroadcastManager manager = NetModule.INSTANCE.provideLocalBroadcastManager$app_release(application);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
