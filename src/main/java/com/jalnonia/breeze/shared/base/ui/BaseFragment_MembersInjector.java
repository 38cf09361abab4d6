/*
 * Sets four fields on a BaseFragment from Dagger providers. injectMembers calls get on each
 * provider when it runs and assigns the results in order: copy repository, login service,
 * preferences, then mobile keys manager. The static inject methods each set one field, so they can
 * also be called on their own.
 */
package com.jalnonia.breeze.shared.base.ui;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

    private final Provider<CopyRepository> copyRepositoryProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<MobileKeysManager> mobileKeysManagerProvider;

    public BaseFragment_MembersInjector(Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<MobileKeysManager> mobileKeysManagerProvider) {
        this.copyRepositoryProvider = copyRepositoryProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    }

    /**
     * Static factory whose arguments map, in order, to the constructor's four providers.
     */
    public static MembersInjector<BaseFragment> create(Provider<CopyRepository> provider, Provider<LoginService> provider2, Provider<AppPreferences> provider3, Provider<MobileKeysManager> provider4) {
        return new BaseFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(BaseFragment baseFragment) {
        // Each get happens per injection, not at construction, so every injected fragment asks the
        // providers afresh.
        injectCopyRepository(baseFragment, this.copyRepositoryProvider.get());
        injectLoginService(baseFragment, this.loginServiceProvider.get());
        injectAppPreferences(baseFragment, this.appPreferencesProvider.get());
        injectMobileKeysManager(baseFragment, this.mobileKeysManagerProvider.get());
    }

    /**
     * Direct field assignment requires BaseFragment's field to be non-private and reachable from
     * this package.
     */
    public static void injectCopyRepository(BaseFragment baseFragment, CopyRepository copyRepository) {
        baseFragment.copyRepository = copyRepository;
    }

    public static void injectLoginService(BaseFragment baseFragment, LoginService loginService) {
        baseFragment.loginService = loginService;
    }

    public static void injectAppPreferences(BaseFragment baseFragment, AppPreferences appPreferences) {
        baseFragment.appPreferences = appPreferences;
    }

    public static void injectMobileKeysManager(BaseFragment baseFragment, MobileKeysManager mobileKeysManager) {
        baseFragment.mobileKeysManager = mobileKeysManager;
    }
}
