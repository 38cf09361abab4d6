/*
 * Dagger provider for SupportViewModel. It holds providers for the preferences, the copy
 * repository and the user repository. Each get() takes one value from each provider and passes
 * them to a new SupportViewModel. newInstance lets callers build the ViewModel from values they
 * already hold.
 */
package com.jalnonia.breeze.support;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class SupportViewModel_Factory implements Provider {
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * The constructor, create and newInstance all take preferences, then the copy repository, then
     * the user repository; callers must keep this order.
     */
    public SupportViewModel_Factory(javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<CopyRepository> copyRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.copyRepositoryProvider = copyRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SupportViewModel_Factory create(javax.inject.Provider<AppPreferences> appPreferencesProvider, javax.inject.Provider<CopyRepository> copyRepositoryProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
        return new SupportViewModel_Factory(appPreferencesProvider, copyRepositoryProvider, userRepositoryProvider);
    }

    public static SupportViewModel newInstance(AppPreferences appPreferences, CopyRepository copyRepository, UserRepository userRepository) {
        return new SupportViewModel(appPreferences, copyRepository, userRepository);
    }

    @Override
    public SupportViewModel get() {
        // A new SupportViewModel is built on every call; whether its dependencies are shared
        // depends on their providers' scopes.
        return newInstance(this.appPreferencesProvider.get(), this.copyRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
