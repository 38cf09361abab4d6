/*
 * Creates PaymentSettingsViewModel instances from a CopyRepository provider and a PaymentService
 * provider. get resolves both providers on every call and passes the results to newInstance, so
 * each call returns a new view model. create builds the factory from providers, and newInstance
 * builds a view model directly from dependencies that are already resolved.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSettingsViewModel_Factory implements Provider<PaymentSettingsViewModel> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public PaymentSettingsViewModel_Factory(Provider<CopyRepository> copyRepositoryProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public PaymentSettingsViewModel get() {
    // Resolves the copy repository first and the payment service second. If either get() throws,
    // no view model is built.
    return newInstance(copyRepositoryProvider.get(), paymentServiceProvider.get());
  }

  public static PaymentSettingsViewModel_Factory create(
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new PaymentSettingsViewModel_Factory(copyRepositoryProvider, paymentServiceProvider);
  }

  // Skips the providers entirely. Callers that already hold both dependencies can construct the
  // view model with this.
  public static PaymentSettingsViewModel newInstance(CopyRepository copyRepository,
      PaymentService paymentService) {
    return new PaymentSettingsViewModel(copyRepository, paymentService);
  }
}
