/*
 * Injects an OmniConfirmRoomFragment from seven providers: the five base-fragment fields go
 * through BaseFragment_MembersInjector, followed by omniFacade and viewModel, which are assigned
 * here. It has the same shape as the check-in option injector with one extra provider for an
 * OmniConfirmRoomModel. Providers are only stored at construction and resolved inside
 * injectMembers.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import com.jalnonia.breeze.chooseRoom.model.OmniConfirmRoomModel;
import com.jalnonia.breeze.chooseRoom.service.OmniFacade;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmniConfirmRoomFragment_MembersInjector implements MembersInjector<OmniConfirmRoomFragment> {
  private final Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MobileKeysManager> mobileKeysManagerProvider;

  private final Provider<OmniFacade> omniFacadeProvider;

  /**
   * Source of the fragment's viewModel field; whatever get() returns is assigned as it is, so the
   * provider's scoping decides whether fragments share one model.
   */
  private final Provider<OmniConfirmRoomModel> viewModelProvider;

  public OmniConfirmRoomFragment_MembersInjector(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<OmniFacade> omniFacadeProvider,
      Provider<OmniConfirmRoomModel> viewModelProvider) {
    this.firebaseTokenRegistrationAPIProvider = firebaseTokenRegistrationAPIProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mobileKeysManagerProvider = mobileKeysManagerProvider;
    this.omniFacadeProvider = omniFacadeProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory forwarding the seven providers to the constructor in unchanged order.
   */
  public static MembersInjector<OmniConfirmRoomFragment> create(
      Provider<FirebaseTokenRegistrationAPI> firebaseTokenRegistrationAPIProvider,
      Provider<CopyRepository> copyRepositoryProvider, Provider<LoginService> loginServiceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MobileKeysManager> mobileKeysManagerProvider,
      Provider<OmniFacade> omniFacadeProvider,
      Provider<OmniConfirmRoomModel> viewModelProvider) {
    return new OmniConfirmRoomFragment_MembersInjector(firebaseTokenRegistrationAPIProvider, copyRepositoryProvider, loginServiceProvider, appPreferencesProvider, mobileKeysManagerProvider, omniFacadeProvider, viewModelProvider);
  }

  /**
   * Runs the base injections before the two own fields; a provider that throws stops the sequence
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(OmniConfirmRoomFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseTokenRegistrationAPI(instance, firebaseTokenRegistrationAPIProvider.get());
    BaseFragment_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseFragment_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    BaseFragment_MembersInjector.injectMobileKeysManager(instance, mobileKeysManagerProvider.get());
    injectOmniFacade(instance, omniFacadeProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write, so omniFacade must be reachable from this package.
   */
  public static void injectOmniFacade(OmniConfirmRoomFragment instance, OmniFacade omniFacade) {
    instance.omniFacade = omniFacade;
  }

  /**
   * Likewise for viewModel; it can be called alone to set the model without touching the other
   * fields.
   */
  public static void injectViewModel(OmniConfirmRoomFragment instance, OmniConfirmRoomModel viewModel) {
    instance.viewModel = viewModel;
  }
}
