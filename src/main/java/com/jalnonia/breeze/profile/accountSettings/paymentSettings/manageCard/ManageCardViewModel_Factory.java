/*
 * Creates ManageCardViewModel instances from providers of CopyRepository and PaymentService. get
 * resolves both providers on each call and passes the results to newInstance, so each call returns
 * a separate view model. create builds the factory from providers, and newInstance builds a view
 * model directly from resolved dependencies.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageCardViewModel_Factory implements Provider<ManageCardViewModel> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public ManageCardViewModel_Factory(Provider<CopyRepository> copyRepositoryProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public ManageCardViewModel get() {
    // Order is copy repository, then payment service. An exception from either get() means no view
    // model is created.
    return newInstance(copyRepositoryProvider.get(), paymentServiceProvider.get());
  }

  public static ManageCardViewModel_Factory create(
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new ManageCardViewModel_Factory(copyRepositoryProvider, paymentServiceProvider);
  }

  // Takes dependencies that are already resolved and bypasses the stored providers.
  public static ManageCardViewModel newInstance(CopyRepository copyRepository,
      PaymentService paymentService) {
    return new ManageCardViewModel(copyRepository, paymentService);
  }
}
