/*
 * Builds PaymentWebViewModel instances for Dagger from two providers: one for the payment process
 * service and one for the copy repository. Each get draws values from both and hands them to the
 * constructor. The static create and newInstance methods let code build the factory or a view
 * model without calling get.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentProcessService;

import javax.inject.Provider;

public final class PaymentWebViewModel_Factory implements Provider<PaymentWebViewModel> {
  private final Provider<PaymentProcessService> paymentProcessServiceProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  public PaymentWebViewModel_Factory(
      Provider<PaymentProcessService> paymentProcessServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider) {
    this.paymentProcessServiceProvider = paymentProcessServiceProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public PaymentWebViewModel get() {
    // Creates a new view model per call, fetching the arguments in constructor order.
    return newInstance(paymentProcessServiceProvider.get(), copyRepositoryProvider.get());
  }

  public static PaymentWebViewModel_Factory create(
      Provider<PaymentProcessService> paymentProcessServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider) {
    return new PaymentWebViewModel_Factory(paymentProcessServiceProvider, copyRepositoryProvider);
  }

  public static PaymentWebViewModel newInstance(PaymentProcessService paymentProcessService,
      CopyRepository copyRepository) {
    // The values pass to the constructor unchecked.
    return new PaymentWebViewModel(paymentProcessService, copyRepository);
  }
}
