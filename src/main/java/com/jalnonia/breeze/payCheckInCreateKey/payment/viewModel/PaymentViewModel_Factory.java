/*
 * Builds PaymentViewModel instances for Dagger. The factory holds one provider per constructor
 * dependency; each get pulls a value from every provider and passes them to the constructor. The
 * static create and newInstance methods let callers build either the factory or a view model
 * directly, without going through get.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentViewModel_Factory(Provider<PaymentService> paymentServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Creates a new view model on every call, fetching the arguments in constructor order.
    return newInstance(paymentServiceProvider.get(), copyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<PaymentService> paymentServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentViewModel_Factory(paymentServiceProvider, copyRepositoryProvider, userRepositoryProvider);
  }

  public static PaymentViewModel newInstance(PaymentService paymentService,
      CopyRepository copyRepository, UserRepository userRepository) {
    // Nothing is checked for null; whatever the caller passes reaches the constructor unchanged.
    return new PaymentViewModel(paymentService, copyRepository, userRepository);
  }
}
