/*
 * Dagger MembersInjector that fills PaymentDialogFragment's three injected fields: the view model,
 * app preferences and mobile keys manager. It holds one Provider per field. injectMembers calls
 * get() on each provider and assigns the result through the static inject methods. Those methods
 * write the fields directly, so the fields must stay non-private and reachable from this package.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.dialog;

import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDialogFragment_MembersInjector implements MembersInjector<PaymentDialogFragment> {
   private final Provider<AppPreferences> appPreferencesProvider;
   private final Provider<MobileKeysManager> mobileKeysManagerProvider;
   private final Provider<PaymentDialogViewModel> paymentDialogViewModelProvider;

   public PaymentDialogFragment_MembersInjector(Provider<PaymentDialogViewModel> paymentDialogViewModelProvider, Provider<AppPreferences> appPreferencesProvider, Provider<MobileKeysManager> mobileKeysManagerProvider) {
      this.paymentDialogViewModelProvider = paymentDialogViewModelProvider;
      this.appPreferencesProvider = appPreferencesProvider;
      this.mobileKeysManagerProvider = mobileKeysManagerProvider;
   }

   /**
    * The parameter order, view model then preferences then keys manager, must match the order in
    * the constructor.
    */
   public static MembersInjector<PaymentDialogFragment> create(Provider<PaymentDialogViewModel> paymentDialogViewModelProvider, Provider<AppPreferences> appPreferencesProvider, Provider<MobileKeysManager> mobileKeysManagerProvider) {
      return new PaymentDialogFragment_MembersInjector(paymentDialogViewModelProvider, appPreferencesProvider, mobileKeysManagerProvider);
   }

   /**
    * The static setters let other injection code assign a single field without building this
    * injector.
    */
   public static void injectAppPreferences(PaymentDialogFragment fragment, AppPreferences appPreferences) {
      fragment.appPreferences = appPreferences;
   }

   public static void injectMobileKeysManager(PaymentDialogFragment fragment, MobileKeysManager mobileKeysManager) {
      fragment.mobileKeysManager = mobileKeysManager;
   }

   public static void injectPaymentDialogViewModel(PaymentDialogFragment fragment, PaymentDialogViewModel paymentDialogViewModel) {
      fragment.paymentDialogViewModel = paymentDialogViewModel;
   }

   /**
    * Every call asks each provider anew, so whether instances are shared depends on how the
    * providers are scoped. Assignment order is view model, preferences, then keys manager.
    */
   public void injectMembers(PaymentDialogFragment fragment) {
      injectPaymentDialogViewModel(fragment, this.paymentDialogViewModelProvider.get());
      injectAppPreferences(fragment, this.appPreferencesProvider.get());
      injectMobileKeysManager(fragment, this.mobileKeysManagerProvider.get());
   }
}
