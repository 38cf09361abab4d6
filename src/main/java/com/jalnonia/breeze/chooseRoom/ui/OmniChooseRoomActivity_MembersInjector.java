/*
 * Supplies an OmniChooseRoomActivity with its dependencies: three inherited fields through
 * BaseActivity_MembersInjector, then its own omniFacade, each taken from a provider stored at
 * construction. Unlike the fragment injectors in this package, it passes a MobileKeysViewModel and
 * no LoginService, FirebaseTokenRegistrationAPI or MobileKeysManager.
 */
package com.jalnonia.breeze.chooseRoom.ui;

import com.jalnonia.breeze.chooseRoom.service.OmniFacade;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;
import com.jalnonia.breeze.shared.base.ui.BaseActivity_MembersInjector;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OmniChooseRoomActivity_MembersInjector implements MembersInjector<OmniChooseRoomActivity> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<MobileKeysViewModel> mobileKeysViewModelProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<OmniFacade> omniFacadeProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public OmniChooseRoomActivity_MembersInjector(
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<MobileKeysViewModel> mobileKeysViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OmniFacade> omniFacadeProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.mobileKeysViewModelProvider = mobileKeysViewModelProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.omniFacadeProvider = omniFacadeProvider;
  }

  public static MembersInjector<OmniChooseRoomActivity> create(
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<MobileKeysViewModel> mobileKeysViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<OmniFacade> omniFacadeProvider) {
    return new OmniChooseRoomActivity_MembersInjector(copyRepositoryProvider, mobileKeysViewModelProvider, appPreferencesProvider, omniFacadeProvider);
  }

  /**
   * Calls each provider's get() once per call, in base-first order, so a new or shared instance
   * arrives depending on the provider's scope; a throwing provider stops the remaining
   * assignments.
   */
  @Override
  public void injectMembers(OmniChooseRoomActivity instance) {
    BaseActivity_MembersInjector.injectCopyRepository(instance, copyRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMobileKeysViewModel(instance, mobileKeysViewModelProvider.get());
    BaseActivity_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectOmniFacade(instance, omniFacadeProvider.get());
  }

  /**
   * Writes the field directly, so omniFacade must not be private in the activity; it can be called
   * alone to replace the facade without the other fields.
   */
  public static void injectOmniFacade(OmniChooseRoomActivity instance, OmniFacade omniFacade) {
    instance.omniFacade = omniFacade;
  }
}
