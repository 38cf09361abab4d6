/*
 * Builds AccountSettingsViewModel instances for the dependency graph from a CopyRepository
 * provider and a UserRepository provider. create wraps the two providers in a new factory, get
 * resolves both on every call, and newInstance lets a caller that already holds both dependencies
 * build the view model directly.
 */
package com.jalnonia.breeze.profile.accountSettings;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class AccountSettingsViewModel_Factory implements Provider<AccountSettingsViewModel> {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public AccountSettingsViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Providers are resolved here rather than in the constructor, so each view model receives
    // whatever instances the providers hand out at the moment get is called.
    return newInstance(copyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new AccountSettingsViewModel_Factory(copyRepositoryProvider, userRepositoryProvider);
  }

  public static AccountSettingsViewModel newInstance(CopyRepository copyRepository,
      UserRepository userRepository) {
    return new AccountSettingsViewModel(copyRepository, userRepository);
  }
}
