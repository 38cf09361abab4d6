/*
 * Dagger provider for GetBookingActionDataUseCase. It holds providers for the copy repository, app
 * preferences and user repository, resolves all three on every get, and returns a newly
 * constructed use case each time.
 */
package com.jalnonia.breeze.myStays.domain;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class GetBookingActionDataUseCase_Factory implements Provider {
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<UserRepository> userRepositoryProvider;

    /**
     * Fields are declared alphabetically, but this constructor, create and newInstance all take
     * the copy repository, preferences, then user repository. Callers must keep that order.
     */
    public GetBookingActionDataUseCase_Factory(javax.inject.Provider<CopyRepository> provider, javax.inject.Provider<AppPreferences> provider2, javax.inject.Provider<UserRepository> provider3) {
        this.copyRepositoryProvider = provider;
        this.appPreferencesProvider = provider2;
        this.userRepositoryProvider = provider3;
    }

    @Override
    public GetBookingActionDataUseCase get() {
        return newInstance(this.copyRepositoryProvider.get(), this.appPreferencesProvider.get(), this.userRepositoryProvider.get());
    }

    public static GetBookingActionDataUseCase_Factory create(javax.inject.Provider<CopyRepository> provider, javax.inject.Provider<AppPreferences> provider2, javax.inject.Provider<UserRepository> provider3) {
        return new GetBookingActionDataUseCase_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a use case from resolved dependencies directly, bypassing the providers; get calls it
     * with freshly resolved values.
     */
    public static GetBookingActionDataUseCase newInstance(CopyRepository copyRepository, AppPreferences appPreferences, UserRepository userRepository) {
        return new GetBookingActionDataUseCase(copyRepository, appPreferences, userRepository);
    }
}
