/*
 * Fills the injected fields of an OmniCheckInOptionFragment from six providers held since
 * construction. injectMembers first sets the five fields the fragment inherits through
 * BaseFragment_MembersInjector, then its own omniFacade field, calling each provider's get() once
 * per injection, so whether objects are new or shared depends on how each provider is scoped.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import com.jalnonia.breeze.chooseRoom.service.OmniFacade;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmniCheckInOptionFragment_MembersInjector implements MembersInjector<OmniCheckInOptionFragment> {
  private final Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final Provider<OmniFacade> omniFacadeProvider;

  /**
   * Only stores the providers; no get() is called until injectMembers runs.
   */
  public OmniCheckInOptionFragment_MembersInjector(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<OmniFacade> omniFacadeProvider) {
    this.firebaseTokenRegistrationAPIProvider = firebaseTokenRegistrationAPIProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.omniFacadeProvider = omniFacadeProvider;
  }

  /**
   * Static factory that forwards its providers, in the same order, to the constructor.
   */
  public static MembersInjector<OmniCheckInOptionFragment> create(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<OmniFacade> omniFacadeProvider) {
    return new OmniCheckInOptionFragment_MembersInjector(firebaseTokenRegistrationAPIProvider, copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, mobileKeysManagerProvider, omniFacadeProvider);
  }

  /**
   * Base-class fields are set before omniFacade; a provider throwing partway leaves the fragment
   * partly injected, with the later fields unset.
   */
  @Override
  public void injectMembers(OmniCheckInOptionFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseTokenRegistrationAPI(instance, firebaseTokenRegistrationAPIProvider.get());
    BaseFragment_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMobileKeysManager(instance, mobileKeysManagerProvider.get());
    injectOmniFacade(instance, omniFacadeProvider.get());
  }

  /**
   * Static, so it can set the facade on any fragment without the other fields; it assigns the
   * field directly, which requires omniFacade to be visible within this package rather than
   * private.
   */
  public static void injectOmniFacade(OmniCheckInOptionFragment instance, OmniFacade omniFacade) {
    instance.omniFacade = omniFacade;
  }
}
