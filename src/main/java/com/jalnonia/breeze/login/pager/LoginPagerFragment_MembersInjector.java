/*
 * Fills the injected fields of a LoginPagerFragment from five providers. create only stores the
 * providers, and nothing is resolved until injectMembers runs. injectMembers resolves each
 * provider once per call and writes four values through BaseFragment_MembersInjector's static
 * setters. It then sets deepLinkService through injectDeepLinkService.
 */
package com.jalnonia.breeze.login.pager;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.utils.DeepLinkService;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPagerFragment_MembersInjector implements MembersInjector<LoginPagerFragment> {
    private final Provider<CopyRepository> copyRepositoryProvider;
    private final Provider<LoginService> loginServiceProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<MobileKeysManager> mobileKeysManagerProvider;
    /**
     * The providers are held rather than resolved, so each injection takes fresh values from them
     * at that moment.
     */
    private final Provider<DeepLinkService> deepLinkServiceProvider;

    public LoginPagerFragment_MembersInjector(Provider<CopyRepository> copyRepositoryProvider,
                                              Provider<LoginService> loginServiceProvider,
                                              Provider<AppPreferences> appPreferencesProvider,
                                              Provider<MobileKeysManager> mobileKeysManagerProvider,
                                              Provider<DeepLinkService> deepLinkServiceProvider) {
        this.copyRepositoryProvider = copyRepositoryProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.mobileKeysManagerProvider = mobileKeysManagerProvider;
        this.deepLinkServiceProvider = deepLinkServiceProvider;
    }

    public static MembersInjector<LoginPagerFragment> create(Provider<CopyRepository> copyRepositoryProvider,
                                                             Provider<LoginService> loginServiceProvider,
                                                             Provider<AppPreferences> appPreferencesProvider,
                                                             Provider<MobileKeysManager> mobileKeysManagerProvider,
                                                             Provider<DeepLinkService> deepLinkServiceProvider) {
        return new LoginPagerFragment_MembersInjector(copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, mobileKeysManagerProvider, deepLinkServiceProvider);
    }

    /**
     * Writes the field directly, which requires deepLinkService to be visible within this package.
     * It can be called without a provider when a value is already at hand.
     */
    public static void injectDeepLinkService(LoginPagerFragment loginPagerFragment,
                                             DeepLinkService deepLinkService) {
        loginPagerFragment.deepLinkService = deepLinkService;
    }

    @Override
    public void injectMembers(LoginPagerFragment instance) {
        // The base setters run first, in the order copy repository, login service, preferences,
        // mobile keys manager, so a provider that throws leaves the later fields unset.
        BaseFragment_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
        BaseFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
        BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        BaseFragment_MembersInjector.injectMobileKeysManager(instance, mobileKeysManagerProvider.get());
        // Runs after all the base fields are set, with a fresh provider call on each
        // injectMembers.
        injectDeepLinkService(instance, deepLinkServiceProvider.get());
    }
}
