/*
 * Builds a MobileKeysViewModel from seven dependencies, each reached through its own provider. The
 * constructor or create() stores the providers. get() resolves them all and passes the values to
 * the static method, which delegates to the module object and rejects a null result. That static
 * method can also be called directly with values already in hand. No value is cached here, so
 * every get() returns whatever a fresh module call produces.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.shared.utils.BuildVersionProvider;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The business logic of this class is in an object ({@link ViewModelModule#provideMobileKeysViewModel$app_release(android.app.Application, com.jalnonia.breeze.myStays.booking.BookingRepository, com.jalnonia.breeze.copy.CopyRepository, com.jalnonia.breeze.storage.AppPreferences, com.jalnonia.breeze.shared.utils.BuildVersionProvider, com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager, com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics)}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class ViewModelModule_ProvideMobileKeysViewModel$app_releaseFactory implements Provider {
  /**
   * None of the providers is called while the factory is being built; they are only called inside
   * get().
   */
  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<BookingRepository> bookingsRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<BuildVersionProvider> buildVersionProvider;

  private final javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final javax.inject.Provider<MobileKeysAnalytics> mobileKeysAnalyticsProvider;

  /**
   * The argument order matches the static method and the module method. Each of the seven
   * parameters has a different type, so a swapped order fails to compile rather than wiring the
   * wrong object.
   */
  public ViewModelModule_ProvideMobileKeysViewModel$app_releaseFactory(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BookingRepository> bookingsRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<BuildVersionProvider> buildVersionProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider,
      javax.inject.Provider<MobileKeysAnalytics> mobileKeysAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.buildVersionProvider = buildVersionProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.mobileKeysAnalyticsProvider = mobileKeysAnalyticsProvider;
  }

  @Override
  public MobileKeysViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order,
    // from application to analytics. If one of them throws, the later ones are not called and no
    // view model is built.
    return provideMobileKeysViewModel$app_release(applicationProvider.get(), bookingsRepositoryProvider.get(), copyRepositoryProvider.get(), appPreferencesProvider.get(), buildVersionProvider.get(), mobileKeysManagerProvider.get(), mobileKeysAnalyticsProvider.get());
  }

  public static ViewModelModule_ProvideMobileKeysViewModel$app_releaseFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BookingRepository> bookingsRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<BuildVersionProvider> buildVersionProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider,
      javax.inject.Provider<MobileKeysAnalytics> mobileKeysAnalyticsProvider) {
    // Returns a new factory on each call, because each set of providers needs its own instance.
    return new ViewModelModule_ProvideMobileKeysViewModel$app_releaseFactory(applicationProvider, bookingsRepositoryProvider, copyRepositoryProvider, appPreferencesProvider, buildVersionProvider, mobileKeysManagerProvider, mobileKeysAnalyticsProvider);
  }

  /**
   * Static path for callers that already hold all seven dependencies. The steps run in order:
   * module call, then Preconditions.checkNotNullFromProvides, then return.
   */
  public static MobileKeysViewModel provideMobileKeysViewModel$app_release(Application application,
      BookingRepository bookingsRepository, CopyRepository copyRepository,
      AppPreferences appPreferences, BuildVersionProvider buildVersionProvider,
      MobileKeysManager mobileKeysManager, MobileKeysAnalytics mobileKeysAnalytics) {
    // All seven values are passed on unchanged and in the order the module method declares them.
    MobileKeysViewModel model = ViewModelModule.INSTANCE.provideMobileKeysViewModel$app_release(application, bookingsRepository, copyRepository, appPreferences, buildVersionProvider, mobileKeysManager, mobileKeysAnalytics);
    // A null from the module throws here, so callers of this method never receive null.
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }
}
