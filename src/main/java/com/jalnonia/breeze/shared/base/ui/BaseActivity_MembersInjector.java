/*
 * Sets four fields on a BaseActivity from Dagger providers. injectMembers fetches one value from
 * each provider at the moment it runs and stores them in a fixed order: copy repository, mobile
 * keys view model, preferences, then deep link service. Each static inject method assigns a single
 * field, so a field can also be set alone without going through the providers.
 */
package com.jalnonia.breeze.shared.base.ui;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;
import com.jalnonia.breeze.shared.utils.DeepLinkService;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<CopyRepository> copyRepositoryProvider;
    private final Provider<MobileKeysViewModel> mobileKeysViewModelProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<DeepLinkService> deepLinkServiceProvider;

    public BaseActivity_MembersInjector(Provider<CopyRepository> copyRepositoryProvider, Provider<MobileKeysViewModel> mobileKeysViewModelProvider, Provider<AppPreferences> appPreferencesProvider, Provider<DeepLinkService> deepLinkServiceProvider) {
        this.copyRepositoryProvider = copyRepositoryProvider;
        this.mobileKeysViewModelProvider = mobileKeysViewModelProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.deepLinkServiceProvider = deepLinkServiceProvider;
    }

    /**
     * Static factory whose arguments map, in order, to the constructor's four providers.
     */
    public static MembersInjector<BaseActivity> create(Provider<CopyRepository> provider, Provider<MobileKeysViewModel> provider2, Provider<AppPreferences> provider3, Provider<DeepLinkService> provider4) {
        return new BaseActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(BaseActivity baseActivity) {
        // Values are fetched here rather than in the constructor, so each injectMembers call asks
        // every provider again.
        injectCopyRepository(baseActivity, this.copyRepositoryProvider.get());
        injectMobileKeysViewModel(baseActivity, this.mobileKeysViewModelProvider.get());
        injectAppPreferences(baseActivity, this.appPreferencesProvider.get());
        injectDeepLinkService(baseActivity, this.deepLinkServiceProvider.get());
    }

    /**
     * Writes the field directly, which requires the field on BaseActivity to be non-private and
     * reachable from this package.
     */
    public static void injectCopyRepository(BaseActivity baseActivity, CopyRepository copyRepository) {
        baseActivity.copyRepository = copyRepository;
    }

    public static void injectMobileKeysViewModel(BaseActivity baseActivity, MobileKeysViewModel mobileKeysViewModel) {
        baseActivity.mobileKeysViewModel = mobileKeysViewModel;
    }

    public static void injectAppPreferences(BaseActivity baseActivity, AppPreferences appPreferences) {
        baseActivity.appPreferences = appPreferences;
    }

    public static void injectDeepLinkService(BaseActivity baseActivity, DeepLinkService deepLinkService) {
        baseActivity.deepLinkService = deepLinkService;
    }
}
