/*
 * Assembles PaymentDialogViewModel from four dependencies: the Application, PaymentService,
 * CopyRepository and UserRepository. The factory stores one provider per dependency. get()
 * resolves all four on each call, and the static method hands them in that same order to
 * ViewModelModule's shared INSTANCE. The view model is then null-checked before it is returned,
 * and no instance is cached here.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.payCheckInCreateKey.payment.dialog.PaymentDialogViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.network.PaymentService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidePaymentDialogViewModel$app_releaseFactory
    implements Provider<PaymentDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the four providers; none of them is queried until get(), so construction cannot
   * fail because a dependency is unavailable.
   */
  public ViewModelModule_ProvidePaymentDialogViewModel$app_releaseFactory(
      Provider<Application> applicationProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ViewModelModule_ProvidePaymentDialogViewModel$app_releaseFactory create(
      Provider<Application> applicationProvider,
      Provider<PaymentService> paymentServiceProvider,
      Provider<CopyRepository> copyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ViewModelModule_ProvidePaymentDialogViewModel$app_releaseFactory(applicationProvider,
        paymentServiceProvider, copyRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies; it performs the same
   * null check as get().
   */
  public static PaymentDialogViewModel providePaymentDialogViewModel$app_release(
      Application application,
      PaymentService paymentService,
      CopyRepository copyRepository,
      UserRepository userRepository) {
    PaymentDialogViewModel model = ViewModelModule.INSTANCE.providePaymentDialogViewModel$app_release(
        application, paymentService, copyRepository, userRepository);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  @Override
  public PaymentDialogViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order
    // Application, PaymentService, CopyRepository, UserRepository. If one throws, the later ones
    // are not queried and no view model is built.
    return providePaymentDialogViewModel$app_release(applicationProvider.get(), paymentServiceProvider.get(), copyRepositoryProvider.get(), userRepositoryProvider.get());
  }
}
