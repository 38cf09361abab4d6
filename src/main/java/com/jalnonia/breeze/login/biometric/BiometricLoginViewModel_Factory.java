/*
 * Supplies BiometricLoginViewModel to Dagger from six providers: Application, CopyRepository,
 * AppPreferences, AppEncryption, LoginService and BuildVersionProvider. create and the constructor
 * only store the providers. get resolves all six in declaration order and hands the values to
 * newInstance, which calls the view model constructor with its arguments in the same order. Each
 * get call produces a new view model instance.
 */
package com.jalnonia.breeze.login.biometric;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.shared.utils.AppEncryption;
import com.jalnonia.breeze.shared.utils.BuildVersionProvider;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class BiometricLoginViewModel_Factory implements Provider<BiometricLoginViewModel> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;
    private final javax.inject.Provider<AppPreferences> appPreferencesProvider;
    private final javax.inject.Provider<AppEncryption> appEncryptionProvider;
    private final javax.inject.Provider<LoginService> loginServiceProvider;
    /**
     * Despite its name, this field holds a provider of BuildVersionProvider, not a
     * BuildVersionProvider value.
     */
    private final javax.inject.Provider<BuildVersionProvider> buildVersionProvider;

    public BiometricLoginViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<CopyRepository> copyRepositoryProvider,
            javax.inject.Provider<AppPreferences> appPreferencesProvider,
            javax.inject.Provider<AppEncryption> appEncryptionProvider,
            javax.inject.Provider<LoginService> loginServiceProvider,
            javax.inject.Provider<BuildVersionProvider> buildVersionProvider) {
        this.applicationProvider = applicationProvider;
        this.copyRepositoryProvider = copyRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.appEncryptionProvider = appEncryptionProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.buildVersionProvider = buildVersionProvider;
    }

    public static BiometricLoginViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
            javax.inject.Provider<CopyRepository> copyRepositoryProvider,
            javax.inject.Provider<AppPreferences> appPreferencesProvider,
            javax.inject.Provider<AppEncryption> appEncryptionProvider,
            javax.inject.Provider<LoginService> loginServiceProvider,
            javax.inject.Provider<BuildVersionProvider> buildVersionProvider) {
        // Returns a new factory on each call; the providers are stored, not called.
        return new BiometricLoginViewModel_Factory(applicationProvider, copyRepositoryProvider, appPreferencesProvider, appEncryptionProvider, loginServiceProvider, buildVersionProvider);
    }

    /**
     * Builds the view model directly from values that are already resolved, bypassing the
     * providers. The argument order must match the BiometricLoginViewModel constructor.
     */
    public static BiometricLoginViewModel newInstance(Application application, CopyRepository copyRepository, AppPreferences appPreferences, AppEncryption appEncryption, LoginService loginService, BuildVersionProvider buildVersionProvider) {
        return new BiometricLoginViewModel(application, copyRepository, appPreferences, appEncryption, loginService, buildVersionProvider);
    }

    @Override
    public BiometricLoginViewModel get() {
        // The providers are resolved in parameter order, so if one throws, the later ones are
        // never resolved and no view model is built.
        return newInstance(applicationProvider.get(), copyRepositoryProvider.get(), appPreferencesProvider.get(), appEncryptionProvider.get(), loginServiceProvider.get(), buildVersionProvider.get());
    }
}
