/*
 * Creates PaymentViewModel instances for Dagger from four dependency providers: a payment-session
 * use case, payment analytics, Adyen data storage and a SavedStateHandle. The constructor or
 * create stores the providers. Each get call pulls one value from every provider in that fixed
 * order and hands them to newInstance, which calls the view model constructor.
 */
package com.jalnonia.breeze.feature.payment;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase;
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics;
import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  // Holds providers rather than values, so each get fetches its own instances. Whether those
  // instances are shared or new depends on how each provider is bound.
  private final javax.inject.Provider<GetPaymentSessionUseCase> getPaymentSessionUseCaseProvider;

  private final javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider;

  private final javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_Factory(javax.inject.Provider<GetPaymentSessionUseCase> getPaymentSessionUseCaseProvider,
      javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider,
      javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentSessionUseCaseProvider = getPaymentSessionUseCaseProvider;
    this.paymentAnalyticsProvider = paymentAnalyticsProvider;
    this.adyenDataStorageProvider = adyenDataStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Every call builds a new PaymentViewModel and queries each provider once.
    return newInstance(getPaymentSessionUseCaseProvider.get(), paymentAnalyticsProvider.get(), adyenDataStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentViewModel_Factory create(
      javax.inject.Provider<GetPaymentSessionUseCase> getPaymentSessionUseCaseProvider,
      javax.inject.Provider<PaymentAnalytics> paymentAnalyticsProvider,
      javax.inject.Provider<AdyenDataStorage> adyenDataStorageProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(getPaymentSessionUseCaseProvider, paymentAnalyticsProvider, adyenDataStorageProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds the four values can build the view model without any
  // providers. The parameter order matches the constructor.
  public static PaymentViewModel newInstance(GetPaymentSessionUseCase getPaymentSessionUseCase,
      PaymentAnalytics paymentAnalytics, AdyenDataStorage adyenDataStorage,
      SavedStateHandle savedStateHandle) {
    return new PaymentViewModel(getPaymentSessionUseCase, paymentAnalytics, adyenDataStorage, savedStateHandle);
  }
}
