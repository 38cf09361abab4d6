/*
 * Builds a new PaymentCheckInViewModel on each get() call, taking a fresh UserRepository and
 * CopyRepository from the two held javax.inject providers at that moment. create() stores the
 * providers, and newInstance() is the plain constructor call that get() delegates to, usable
 * without any providers.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;

import dagger.internal.Provider;

public final class PaymentCheckInViewModel_Factory implements Provider<PaymentCheckInViewModel> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public PaymentCheckInViewModel_Factory(javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public PaymentCheckInViewModel get() {
    // Both providers are resolved again on every call and nothing is cached here, so whether
    // repositories are shared depends only on the providers' own scope.
    return newInstance(userRepositoryProvider.get(), copyRepositoryProvider.get());
  }

  public static PaymentCheckInViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new PaymentCheckInViewModel_Factory(userRepositoryProvider, copyRepositoryProvider);
  }

  public static PaymentCheckInViewModel newInstance(UserRepository userRepository,
      CopyRepository copyRepository) {
    return new PaymentCheckInViewModel(userRepository, copyRepository);
  }
}
