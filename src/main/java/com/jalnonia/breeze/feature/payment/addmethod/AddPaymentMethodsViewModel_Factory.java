/*
 * Creates AddPaymentMethodsViewModel instances for Dagger from providers of payment analytics, a
 * payment-methods use case and an add-card-session use case. get pulls one value from each
 * provider in that order and hands them to newInstance, which calls the view model constructor.
 * create is a static alternative to the constructor.
 */
package com.jalnonia.breeze.feature.payment.addmethod;

import com.jalnonia.breeze.feature.payment.addmethod.domain.GetAddCardSessionUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase;
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPaymentMethodsViewModel_Factory implements Provider<AddPaymentMethodsViewModel> {
  // Holds providers rather than values, so every get fetches its own instances. Whether view
  // models share those instances depends on each provider's binding.
  private final javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider;

  private final javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final javax.inject.Provider<GetAddCardSessionUseCase> getAddCardSessionUseCaseProvider;

  public AddPaymentMethodsViewModel_Factory(javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider,
      javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      javax.inject.Provider<GetAddCardSessionUseCase> getAddCardSessionUseCaseProvider) {
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.getAddCardSessionUseCaseProvider = getAddCardSessionUseCaseProvider;
  }

  @Override
  public AddPaymentMethodsViewModel get() {
    // Every call builds a new view model and queries each provider once.
    return newInstance(paymentAnalyticsProvider.get(), getPaymentMethodsUseCaseProvider.get(), getAddCardSessionUseCaseProvider.get());
  }

  public static AddPaymentMethodsViewModel_Factory create(
      javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider,
      javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      javax.inject.Provider<GetAddCardSessionUseCase> getAddCardSessionUseCaseProvider) {
    return new AddPaymentMethodsViewModel_Factory(paymentAnalyticsProvider, getPaymentMethodsUseCaseProvider, getAddCardSessionUseCaseProvider);
  }

  // Usable directly when the three dependencies are already at hand. The parameter order matches
  // the constructor.
  public static AddPaymentMethodsViewModel newInstance(PaymentAnalytics paymentAnalytics,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      GetAddCardSessionUseCase getAddCardSessionUseCase) {
    return new AddPaymentMethodsViewModel(paymentAnalytics, getPaymentMethodsUseCase, getAddCardSessionUseCase);
  }
}
