/*
 * Supplies LoadMobileKeyViewModel objects to Dagger from five held providers: the Application,
 * AppPreferences, CopyRepository, MobileKeysService and MobileKeysManager. create stores them in a
 * new factory; get resolves each and passes the results to newInstance, which calls the view
 * model's constructor directly.
 */
package com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.mobilekeys.network.MobileKeysService;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class LoadMobileKeyViewModel_Factory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<MobileKeysService> mobileKeysServiceProvider;

  private final javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider;

  /**
   * Parameters are stored as given; their order must match the order get and newInstance use.
   */
  public LoadMobileKeyViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MobileKeysService> mobileKeysServiceProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.mobileKeysServiceProvider = mobileKeysServiceProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
  }

  @Override
  public LoadMobileKeyViewModel get() {
    // Every provider is asked on each call, in constructor order, so each get makes a new view
    // model; whether the dependencies themselves are shared is up to their providers.
    return newInstance(applicationProvider.get(), appPreferencesProvider.get(), copyRepositoryProvider.get(), mobileKeysServiceProvider.get(), mobileKeysManagerProvider.get());
  }

  public static LoadMobileKeyViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<MobileKeysService> mobileKeysServiceProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider) {
    return new LoadMobileKeyViewModel_Factory(applicationProvider, appPreferencesProvider, copyRepositoryProvider, mobileKeysServiceProvider, mobileKeysManagerProvider);
  }

  /**
   * Lets callers build the view model from ready instances without any provider.
   */
  public static LoadMobileKeyViewModel newInstance(Application application,
      AppPreferences appPreferences, CopyRepository copyRepository,
      MobileKeysService mobileKeysService, MobileKeysManager mobileKeysManager) {
    return new LoadMobileKeyViewModel(application, appPreferences, copyRepository, mobileKeysService, mobileKeysManager);
  }
}
