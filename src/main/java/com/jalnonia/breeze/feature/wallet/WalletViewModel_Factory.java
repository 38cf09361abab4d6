/*
 * Assembles WalletViewModel instances for injection from seven dependencies, each held as a
 * provider: analytics, three wallet use cases, the mobile keys manager, app preferences and the
 * SavedStateHandle. The constructor and create only store the providers; get resolves all seven at
 * call time, in parameter order, and forwards them to newInstance, which calls the view model
 * constructor. Because the SavedStateHandle also comes through a provider, each view model
 * receives the handle supplied at its own creation rather than one captured when the factory was
 * built.
 */
package com.jalnonia.breeze.feature.wallet;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.feature.wallet.analytics.WalletAnalytics;
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase;
import com.jalnonia.breeze.feature.wallet.domain.GetCardArtUseCase;
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class WalletViewModel_Factory implements Provider<WalletViewModel> {
  /**
   * One provider per constructor parameter, kept in the same order as the WalletViewModel
   * constructor.
   */
  private final javax.inject.Provider<WalletAnalytics> analyticsProvider;

  private final javax.inject.Provider<IsWalletInstalledUseCase> isWalletInstalledUseCaseProvider;

  private final javax.inject.Provider<CreateWalletKeyUseCase> createWalletKeyUseCaseProvider;

  private final javax.inject.Provider<GetCardArtUseCase> getCardArtUseCaseProvider;

  private final javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores references only; no provider is touched until get, so construction cannot fail on an
   * unavailable dependency.
   */
  public WalletViewModel_Factory(javax.inject.Provider<WalletAnalytics> analyticsProvider,
      javax.inject.Provider<IsWalletInstalledUseCase> isWalletInstalledUseCaseProvider,
      javax.inject.Provider<CreateWalletKeyUseCase> createWalletKeyUseCaseProvider,
      javax.inject.Provider<GetCardArtUseCase> getCardArtUseCaseProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.isWalletInstalledUseCaseProvider = isWalletInstalledUseCaseProvider;
    this.createWalletKeyUseCaseProvider = createWalletKeyUseCaseProvider;
    this.getCardArtUseCaseProvider = getCardArtUseCaseProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WalletViewModel get() {
    // Providers are resolved left to right, so one that throws stops the later ones from being
    // resolved and no view model is made.
    return newInstance(analyticsProvider.get(), isWalletInstalledUseCaseProvider.get(), createWalletKeyUseCaseProvider.get(), getCardArtUseCaseProvider.get(), mobileKeysManagerProvider.get(), appPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  public static WalletViewModel_Factory create(javax.inject.Provider<WalletAnalytics> analyticsProvider,
      javax.inject.Provider<IsWalletInstalledUseCase> isWalletInstalledUseCaseProvider,
      javax.inject.Provider<CreateWalletKeyUseCase> createWalletKeyUseCaseProvider,
      javax.inject.Provider<GetCardArtUseCase> getCardArtUseCaseProvider,
      javax.inject.Provider<MobileKeysManager> mobileKeysManagerProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // All seven parameter types differ, so a misordered argument fails to compile; adding a
    // dependency means updating the fields, constructor, create, get and newInstance together.
    return new WalletViewModel_Factory(analyticsProvider, isWalletInstalledUseCaseProvider, createWalletKeyUseCaseProvider, getCardArtUseCaseProvider, mobileKeysManagerProvider, appPreferencesProvider, savedStateHandleProvider);
  }

  public static WalletViewModel newInstance(WalletAnalytics analytics,
      IsWalletInstalledUseCase isWalletInstalledUseCase,
      CreateWalletKeyUseCase createWalletKeyUseCase, GetCardArtUseCase getCardArtUseCase,
      MobileKeysManager mobileKeysManager, AppPreferences appPreferences,
      SavedStateHandle savedStateHandle) {
    // Static path for callers already holding every dependency, bypassing the providers.
    return new WalletViewModel(analytics, isWalletInstalledUseCase, createWalletKeyUseCase, getCardArtUseCase, mobileKeysManager, appPreferences, savedStateHandle);
  }
}
