/*
 * Fills an OmniCheckInDoneFragment from six providers. Each injectMembers call takes one value
 * from every provider. The first five values go into fields declared on BaseFragment through
 * BaseFragment_MembersInjector's static setters, and the last is written to the fragment's own
 * omniCheckInDoneModel field, so base-class fields are always set before the subclass field. The
 * providers are only stored at construction; nothing is resolved until injection.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmniCheckInDoneFragment_MembersInjector implements MembersInjector<OmniCheckInDoneFragment> {
  /**
   * Each provider is kept as given and queried only inside injectMembers.
   */
  private final Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final Provider<OmniCheckInDoneModel> omniCheckInDoneModelProvider;

  public OmniCheckInDoneFragment_MembersInjector(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<OmniCheckInDoneModel> omniCheckInDoneModelProvider) {
    this.firebaseTokenRegistrationAPIProvider = firebaseTokenRegistrationAPIProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.omniCheckInDoneModelProvider = omniCheckInDoneModelProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order but returning the
   * interface type.
   */
  public static MembersInjector<OmniCheckInDoneFragment> create(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<OmniCheckInDoneModel> omniCheckInDoneModelProvider) {
    return new OmniCheckInDoneFragment_MembersInjector(firebaseTokenRegistrationAPIProvider, copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, mobileKeysManagerProvider, omniCheckInDoneModelProvider);
  }

  @Override
  public void injectMembers(OmniCheckInDoneFragment instance) {
    // Every get() runs once per injection, so a provider that creates objects gives each injected
    // fragment its own instance.
    BaseFragment_MembersInjector.injectFirebaseTokenRegistrationAPI(instance, firebaseTokenRegistrationAPIProvider.get());
    BaseFragment_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMobileKeysManager(instance, mobileKeysManagerProvider.get());
    // Set last, after all the base-class dependencies are in place.
    injectOmniCheckInDoneModel(instance, omniCheckInDoneModelProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay reachable from this package; the setter can
   * also be called alone with a ready-made model.
   */
  public static void injectOmniCheckInDoneModel(OmniCheckInDoneFragment instance,
      OmniCheckInDoneModel omniCheckInDoneModel) {
    instance.omniCheckInDoneModel = omniCheckInDoneModel;
  }
}
