package com.jalnonia.breeze;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.jalnonia.breeze.about.LicencesViewModel;
import com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel;
import com.jalnonia.breeze.feature.facilities.FacilityViewModel;
import com.jalnonia.breeze.feature.feedback.FeedbackViewModel;
import com.jalnonia.breeze.feature.notification.NotificationViewModel;
import com.jalnonia.breeze.feature.payment.PaymentViewModel;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel;
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel;
import com.jalnonia.breeze.login.pager.LoginPagerViewModel;
import com.jalnonia.breeze.login.password.LoginViewModel;
import com.jalnonia.breeze.main.MainViewModel;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel;
import com.jalnonia.breeze.myStays.booking.BookingViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel;
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel;
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel;
import com.jalnonia.breeze.profile.ProfileViewModel;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;
import com.jalnonia.breeze.update.ForceUpdateViewModel;
import dagger.internal.Provider;
import keys.ClassKeyProviderMap;

import java.util.Map;

public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * One Provider field is held per ViewModel type this component can build. Each is exposed
   * through getHiltViewModelMap under its class key. The map therefore depends on these fields
   * being populated before it is first requested.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * Fields are kept in alphabetical order by ViewModel type, and the put calls in
     * getHiltViewModelMap follow that same order. Keeping both in step makes a missing or
     * duplicated entry easy to spot.
     */
    private Provider<AboutYouViewModel> aboutYouViewModelProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<AddBookingDialogLogoutViewModel> addBookingDialogLogoutViewModelProvider;

    private Provider<AddBookingDialogViewModel> addBookingDialogViewModelProvider;

    private Provider<AddPaymentMethodsViewModel> addPaymentMethodsViewModelProvider;

    private Provider<AddonChangeViewModel> addonChangeViewModelProvider;

    private Provider<AddonListViewModel> addonListViewModelProvider;

    private Provider<AddonTermsAndConditionsViewModel> addonTermsAndConditionsViewModelProvider;

    private Provider<AddonViewModel> addonViewModelProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<BecomeMemberViewModel> becomeMemberViewModelProvider;

    private Provider<BiometricLoginViewModel> biometricLoginViewModelProvider;

    private Provider<BonusPointsViewModel> bonusPointsViewModelProvider;

    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<BookingViewModel> bookingViewModelProvider;

    private Provider<BookingsPagerViewModel> bookingsPagerViewModelProvider;

    private Provider<BookingsViewModel> bookingsViewModelProvider;

    private Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    private Provider<CancelMembershipViewModel> cancelMembershipViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CheckInViewModel> checkInViewModelProvider;

    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    private Provider<ChoosePasswordViewModel> choosePasswordViewModelProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<CountryCodePickerViewModel> countryCodePickerViewModelProvider;

    private Provider<CreateMobileKeyViewModel> createMobileKeyViewModelProvider;

    private Provider<DeveloperSettingsViewModel> developerSettingsViewModelProvider;

    private Provider<EmailForReceiptViewModel> emailForReceiptViewModelProvider;

    private Provider<FacilityItemsViewModel> facilityItemsViewModelProvider;

    private Provider<FacilityViewModel> facilityViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FindHotelViewModel> findHotelViewModelProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<GetReceiptSuccessViewModel> getReceiptSuccessViewModelProvider;

    private Provider<LicencesViewModel> licencesViewModelProvider;

    private Provider<LoadBookingViewModel> loadBookingViewModelProvider;

    private Provider<LoadMobileKeyViewModel> loadMobileKeyViewModelProvider;

    private Provider<LoginPagerViewModel> loginPagerViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MaintenanceBannerViewModel> maintenanceBannerViewModelProvider;

    private Provider<MakeChangesViewModel> makeChangesViewModelProvider;

    private Provider<MobileKeySettingsViewModel> mobileKeySettingsViewModelProvider;

    private Provider<MobileKeysInfoViewModel> mobileKeysInfoViewModelProvider;

    private Provider<MyBookingPagerViewModel> myBookingPagerViewModelProvider;

    private Provider<NewPasswordViewModel> newPasswordViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PaymentCheckInViewModel> paymentCheckInViewModelProvider;

    private Provider<PaymentDetailsViewModel> paymentDetailsViewModelProvider;

    private Provider<PaymentImpendimentViewModel> paymentImpendimentViewModelProvider;

    private Provider<PaymentTabViewModel> paymentTabViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PersonalDetailsDialogViewModel> personalDetailsDialogViewModelProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<PointTransactionsViewModel> pointTransactionsViewModelProvider;

    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RegisterPointsViewModel> registerPointsViewModelProvider;

    private Provider<RemovePaymentMethodViewModel> removePaymentMethodViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    /**
     * Returns the lookup from ViewModel class to the provider that builds it. Each call wraps a
     * new ImmutableMap in a new ClassKeyProviderMap. Every map returned by one ViewModelCImpl
     * still holds the same Provider objects taken from its fields. Entries are put in alphabetical
     * order of simple class name, matching the field order. ImmutableMap keeps insertion order for
     * iteration, but lookups by key do not depend on it. Each key is a LazyClassKeyProvider field
     * named after the ViewModel's fully qualified class name, with dots replaced by underscores.
     * When adding an entry, that name and the provider field must refer to the same class.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 69 equals the number of put calls below, so the builder's backing
      // storage is allocated once and never grows. Guava treats this only as a sizing hint, so a
      // wrong number is not an error, but it should be updated whenever an entry is added or
      // removed. build() throws IllegalArgumentException if the same key is put twice, so each
      // ViewModel class may appear only once. ImmutableMap also rejects null values, so every
      // provider field must already be assigned when this runs, or put throws
      // NullPointerException. The raw (Provider) casts are needed because
      // Provider<AboutYouViewModel> is not a javax.inject.Provider<ViewModel> under Java's
      // invariant generics, even though every value it yields is a ViewModel. Because the casts
      // are unchecked, the compiler cannot catch a key paired with the wrong provider field. Such
      // a mismatch surfaces only when a caller casts the instance it gets back for that class.
      return new ClassKeyProviderMap<>(ImmutableMap.<Class<?>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(69).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_aboutYou_AboutYouViewModel, (Provider) aboutYouViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_AccountSettingsViewModel, (Provider) accountSettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_addBooking_ui_AddBookingDialogLogoutViewModel, (Provider) addBookingDialogLogoutViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_addBooking_view_AddBookingDialogViewModel, (Provider) addBookingDialogViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_addmethod_AddPaymentMethodsViewModel, (Provider) addPaymentMethodsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonChangeViewModel, (Provider) addonChangeViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonListViewModel, (Provider) addonListViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonTermsAndConditionsViewModel, (Provider) addonTermsAndConditionsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonViewModel, (Provider) addonViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_appSettings_AppSettingsViewModel, (Provider) appSettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_BaseActivityViewModel, (Provider) baseActivityViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_becomeMember_BecomeMemberViewModel, (Provider) becomeMemberViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_login_biometric_BiometricLoginViewModel, (Provider) biometricLoginViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mypage_ui_BonusPointsViewModel, (Provider) bonusPointsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_details_BookingDetailsViewModel, (Provider) bookingDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_BookingViewModel, (Provider) bookingViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_BookingsPagerViewModel, (Provider) bookingsPagerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_BookingsViewModel, (Provider) bookingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_BottomNavigationViewModel, (Provider) bottomNavigationViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_cancelMembership_view_CancelMembershipViewModel, (Provider) cancelMembershipViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_changePassword_view_ChangePasswordViewModel, (Provider) changePasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_checkin_CheckInViewModel, (Provider) checkInViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_checkout_CheckOutViewModel, (Provider) checkOutViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_choosePassword_ChoosePasswordViewModel, (Provider) choosePasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_contactDetails_ContactDetailsViewModel, (Provider) contactDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_dialog_countryCodePicker_CountryCodePickerViewModel, (Provider) countryCodePickerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_createMobileKey_CreateMobileKeyViewModel, (Provider) createMobileKeyViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_developerSettings_DeveloperSettingsViewModel, (Provider) developerSettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_emailForReceipt_EmailForReceiptViewModel, (Provider) emailForReceiptViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_facilities_FacilityItemsViewModel, (Provider) facilityItemsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_facilities_FacilityViewModel, (Provider) facilityViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_feedback_FeedbackViewModel, (Provider) feedbackViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_helpAndContact_findHotel_FindHotelViewModel, (Provider) findHotelViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_update_ForceUpdateViewModel, (Provider) forceUpdateViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_getReceiptSuccess_GetReceiptSuccessViewModel, (Provider) getReceiptSuccessViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_about_LicencesViewModel, (Provider) licencesViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_LoadBookingViewModel, (Provider) loadBookingViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_loadMobileKey_LoadMobileKeyViewModel, (Provider) loadMobileKeyViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_login_pager_LoginPagerViewModel, (Provider) loginPagerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_login_password_LoginViewModel, (Provider) loginViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_main_MainViewModel, (Provider) mainViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_MaintenanceBannerViewModel, (Provider) maintenanceBannerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_makeChanges_MakeChangesViewModel, (Provider) makeChangesViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mobilekeys_more_MobileKeySettingsViewModel, (Provider) mobileKeySettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mobilekeys_guide_MobileKeysInfoViewModel, (Provider) mobileKeysInfoViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_MyBookingPagerViewModel, (Provider) myBookingPagerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_reset_newPassword_NewPasswordViewModel, (Provider) newPasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_notification_NotificationViewModel, (Provider) notificationViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_PaymentCheckInViewModel, (Provider) paymentCheckInViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_details_PaymentDetailsViewModel, (Provider) paymentDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_paymentImpendiment_PaymentImpendimentViewModel, (Provider) paymentImpendimentViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_payment_PaymentTabViewModel, (Provider) paymentTabViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_PaymentViewModel, (Provider) paymentViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_personalDetails_dialog_PersonalDetailsDialogViewModel, (Provider) personalDetailsDialogViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_personalDetails_view_PersonalDetailsViewModel, (Provider) personalDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mypage_pointTransactions_ui_PointTransactionsViewModel, (Provider) pointTransactionsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_preferences_PreferencesViewModel, (Provider) preferencesViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_ProfileViewModel, (Provider) profileViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_registerPoints_RegisterPointsViewModel, (Provider) registerPointsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_removemethod_RemovePaymentMethodViewModel, (Provider) removePaymentMethodViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_reset_password_ResetPasswordViewModel, (Provider) resetPasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_reset_success_ResetSuccessViewModel, (Provider) resetSuccessViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_review_ReviewViewModel, (Provider) reviewViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_success_SignUpSuccessViewModel, (Provider) signUpSuccessViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_splash_SplashViewModel, (Provider) splashViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_support_SupportViewModel, (Provider) supportViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_voucherList_VoucherViewModel, (Provider) voucherViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_wallet_WalletViewModel, (Provider) walletViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_webView_WebViewViewModel, (Provider) webViewViewModelProvider).build());
    }
  }
}
