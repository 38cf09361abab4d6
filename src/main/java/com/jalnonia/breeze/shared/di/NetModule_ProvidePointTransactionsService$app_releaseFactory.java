package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.mypage.pointTransactions.network.PointTransactionsService;
import com.jalnonia.breeze.network.http.Api;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The business logic of this class is in an object ({@link NetModule#providePointTransactionsService$app_release(com.jalnonia.breeze.network.http.Api, com.jalnonia.breeze.storage.AppPreferences)}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class NetModule_ProvidePointTransactionsService$app_releaseFactory implements Provider {
  private final javax.inject.Provider<Api> apiProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  /**
   * Both providers are stored once and never reassigned. Because their types differ, swapping the
   * two arguments fails to compile.
   */
  public NetModule_ProvidePointTransactionsService$app_releaseFactory(javax.inject.Provider<Api> apiProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PointTransactionsService get() {
    // Java evaluates arguments left to right, so apiProvider is asked before
    // appPreferencesProvider. If the first throws, the second is never asked. Both are resolved
    // again on every get().
    return providePointTransactionsService$app_release(apiProvider.get(), appPreferencesProvider.get());
  }

  public static NetModule_ProvidePointTransactionsService$app_releaseFactory create(
      javax.inject.Provider<Api> apiProvider, javax.inject.Provider<AppPreferences> appPreferencesProvider) {
    return new NetModule_ProvidePointTransactionsService$app_releaseFactory(apiProvider, appPreferencesProvider);
  }

  /**
   * Static entry for callers that already hold an Api and AppPreferences. The module result passes
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PointTransactionsService providePointTransactionsService$app_release(Api api,
      AppPreferences appPreferences) {
    PointTransactionsService service = NetModule.INSTANCE.providePointTransactionsService$app_release(api, appPreferences);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
