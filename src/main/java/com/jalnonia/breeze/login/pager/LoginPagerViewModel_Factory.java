/*
 * Supplies LoginPagerViewModel to Dagger from a CopyRepository provider and an AppPreferences
 * provider. create and the constructor only store the providers. get resolves the copy repository
 * first, then the preferences, and passes both to newInstance, which calls the constructor in that
 * order. Each get call returns a new view model.
 */
package com.jalnonia.breeze.login.pager;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class LoginPagerViewModel_Factory implements Provider<LoginPagerViewModel> {
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

    public LoginPagerViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
            javax.inject.Provider<AppPreferences> appPreferencesProvider) {
        this.copyRepositoryProvider = copyRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static LoginPagerViewModel_Factory create(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
            javax.inject.Provider<AppPreferences> appPreferencesProvider) {
        return new LoginPagerViewModel_Factory(copyRepositoryProvider, appPreferencesProvider);
    }

    /**
     * Builds the view model directly from values that are already resolved, bypassing the
     * providers.
     */
    public static LoginPagerViewModel newInstance(CopyRepository copyRepository, AppPreferences appPreferences) {
        return new LoginPagerViewModel(copyRepository, appPreferences);
    }

    @Override
    public LoginPagerViewModel get() {
        return newInstance(copyRepositoryProvider.get(), appPreferencesProvider.get());
    }
}
