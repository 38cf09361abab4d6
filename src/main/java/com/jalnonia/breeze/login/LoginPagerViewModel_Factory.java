/*
 * Builds LoginPagerViewModel instances for injection. get asks the stored provider for a
 * CopyRepository on every call and passes it to newInstance, which calls the constructor directly.
 * create only forwards to the constructor.
 */
package com.jalnonia.breeze.login;

import com.jalnonia.breeze.copy.CopyRepository;

import javax.inject.Provider;

public final class LoginPagerViewModel_Factory implements Provider<LoginPagerViewModel> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  public LoginPagerViewModel_Factory(Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public LoginPagerViewModel get() {
    return newInstance(copyRepositoryProvider.get());
  }

  public static LoginPagerViewModel_Factory create(
      Provider<CopyRepository> copyRepositoryProvider) {
    return new LoginPagerViewModel_Factory(copyRepositoryProvider);
  }

  public static LoginPagerViewModel newInstance(CopyRepository copyRepository) {
    return new LoginPagerViewModel(copyRepository);
  }
}
