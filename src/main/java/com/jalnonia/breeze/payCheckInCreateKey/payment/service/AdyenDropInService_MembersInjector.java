/*
 * Fills the three injectable fields of an AdyenDropInService. injectMembers draws one value from
 * each provider and passes it to a static setter that writes the field directly. The fields are
 * set in a fixed order: payment service, copy repository, then user repository. The static setters
 * can also be called on their own with values already in hand, and none of them checks for null.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.service;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdyenDropInService_MembersInjector implements MembersInjector<AdyenDropInService> {
  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AdyenDropInService_MembersInjector(Provider<PaymentService> paymentServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.paymentServiceProvider = paymentServiceProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AdyenDropInService> create(
      Provider<PaymentService> paymentServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AdyenDropInService_MembersInjector(paymentServiceProvider, copyRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(AdyenDropInService instance) {
    // Each get may return a new or a shared instance, depending on the provider's scope; nothing
    // here caches the result.
    injectPaymentService(instance, paymentServiceProvider.get());
    injectCopyRepository(instance, copyRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectPaymentService(AdyenDropInService instance,
      PaymentService paymentService) {
    // The field is assigned directly, so it must not be private in AdyenDropInService, which sits
    // in this same package.
    instance.paymentService = paymentService;
  }

  public static void injectCopyRepository(AdyenDropInService instance,
      CopyRepository copyRepository) {
    instance.copyRepository = copyRepository;
  }

  public static void injectUserRepository(AdyenDropInService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
