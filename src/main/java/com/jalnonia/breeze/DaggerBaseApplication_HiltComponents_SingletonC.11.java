package com.jalnonia.breeze;

import com.google.common.collect.ImmutableMap;
import com.jalnonia.breeze.about.LicencesViewModel_HiltModules;
import com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel_HiltModules;
import com.jalnonia.breeze.feature.facilities.FacilityViewModel_HiltModules;
import com.jalnonia.breeze.feature.feedback.FeedbackViewModel_HiltModules;
import com.jalnonia.breeze.feature.notification.NotificationViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.PaymentViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel_HiltModules;
import com.jalnonia.breeze.feature.review.ReviewViewModel_HiltModules;
import com.jalnonia.breeze.feature.wallet.WalletViewModel_HiltModules;
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel_HiltModules;
import com.jalnonia.breeze.login.pager.LoginPagerViewModel_HiltModules;
import com.jalnonia.breeze.login.password.LoginViewModel_HiltModules;
import com.jalnonia.breeze.main.MainViewModel_HiltModules;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel_HiltModules;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.BookingViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel_HiltModules;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel_HiltModules;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel_HiltModules;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel_HiltModules;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel_HiltModules;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel_HiltModules;
import com.jalnonia.breeze.profile.ProfileViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel_HiltModules;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel_HiltModules;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel_HiltModules;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel_HiltModules;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel_HiltModules;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel_HiltModules;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel_HiltModules;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel_HiltModules;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel_HiltModules;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel_HiltModules;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel_HiltModules;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel_HiltModules;
import com.jalnonia.breeze.splash.SplashViewModel_HiltModules;
import com.jalnonia.breeze.support.SupportViewModel_HiltModules;
import com.jalnonia.breeze.update.ForceUpdateViewModel_HiltModules;
import com.jalnonia.breeze.voucherList.VoucherViewModel_HiltModules;
import com.jalnonia.breeze.webView.WebViewViewModel_HiltModules;

import di.ClassKeyMap;

import java.util.Map;

/**
 * Holder for the singleton-level component. It is final and has no members of its own, so its
 * nested classes are the only way it is used.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. getViewModelKeys reads no instance state, so every activity built
   * from this class reports the same key set.
   */
  public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {

    /**
     * Returns one entry per view model that this activity may request, keyed through
     * LazyClassKeyProvider and valued by that view model's own KeyModule.provide(). The entries
     * are listed alphabetically by simple class name. ImmutableMap keeps insertion order, so
     * iteration follows this list, but lookups do not depend on it. To register a new view model,
     * add one put pair here and raise the expected size to match. The size of 69 equals the
     * current entry count. It only presizes the builder, so a stale count still yields a correct
     * map, with one extra internal resize. build() throws IllegalArgumentException on a duplicate
     * key. Listing the same view model twice therefore fails the first time this method runs, not
     * when the class is compiled. put throws NullPointerException if any key field or provide()
     * result is null, because ImmutableMap accepts no null keys or values. Nothing is cached: each
     * call builds a fresh map of all 69 entries.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys of every view model that can be created for this activity
      ImmutableMap map = ImmutableMap.builderWithExpectedSize(69)
          .put(LazyClassKeyProvider.com_jalnonia_breeze_signup_aboutYou_AboutYouViewModel,
              AboutYouViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_AccountSettingsViewModel,
              AccountSettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_addBooking_ui_AddBookingDialogLogoutViewModel,
              AddBookingDialogLogoutViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_addBooking_view_AddBookingDialogViewModel,
              AddBookingDialogViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_addmethod_AddPaymentMethodsViewModel,
              AddPaymentMethodsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonChangeViewModel,
              AddonChangeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonListViewModel,
              AddonListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonTermsAndConditionsViewModel,
              AddonTermsAndConditionsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonViewModel,
              AddonViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_appSettings_AppSettingsViewModel,
              AppSettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_BaseActivityViewModel,
              BaseActivityViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_signup_becomeMember_BecomeMemberViewModel,
              BecomeMemberViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_login_biometric_BiometricLoginViewModel,
              BiometricLoginViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_mypage_ui_BonusPointsViewModel,
              BonusPointsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_details_BookingDetailsViewModel,
              BookingDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_BookingViewModel,
              BookingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_BookingsPagerViewModel,
              BookingsPagerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_BookingsViewModel,
              BookingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_BottomNavigationViewModel,
              BottomNavigationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_cancelMembership_view_CancelMembershipViewModel,
              CancelMembershipViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_changePassword_view_ChangePasswordViewModel,
              ChangePasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_checkin_CheckInViewModel,
              CheckInViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_checkout_CheckOutViewModel,
              CheckOutViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_signup_choosePassword_ChoosePasswordViewModel,
              ChoosePasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_signup_contactDetails_ContactDetailsViewModel,
              ContactDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_shared_dialog_countryCodePicker_CountryCodePickerViewModel,
              CountryCodePickerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_createMobileKey_CreateMobileKeyViewModel,
              CreateMobileKeyViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_developerSettings_DeveloperSettingsViewModel,
              DeveloperSettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_emailForReceipt_EmailForReceiptViewModel,
              EmailForReceiptViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_facilities_FacilityItemsViewModel,
              FacilityItemsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_facilities_FacilityViewModel,
              FacilityViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_feedback_FeedbackViewModel,
              FeedbackViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_helpAndContact_findHotel_FindHotelViewModel,
              FindHotelViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_update_ForceUpdateViewModel,
              ForceUpdateViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_getReceiptSuccess_GetReceiptSuccessViewModel,
              GetReceiptSuccessViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_about_LicencesViewModel,
              LicencesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_LoadBookingViewModel,
              LoadBookingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_loadMobileKey_LoadMobileKeyViewModel,
              LoadMobileKeyViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_login_pager_LoginPagerViewModel,
              LoginPagerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_login_password_LoginViewModel,
              LoginViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_main_MainViewModel,
              MainViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_MaintenanceBannerViewModel,
              MaintenanceBannerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_makeChanges_MakeChangesViewModel,
              MakeChangesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_mobilekeys_more_MobileKeySettingsViewModel,
              MobileKeySettingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_mobilekeys_guide_MobileKeysInfoViewModel,
              MobileKeysInfoViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_MyBookingPagerViewModel,
              MyBookingPagerViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_reset_newPassword_NewPasswordViewModel,
              NewPasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_notification_NotificationViewModel,
              NotificationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_PaymentCheckInViewModel,
              PaymentCheckInViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_details_PaymentDetailsViewModel,
              PaymentDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_paymentImpendiment_PaymentImpendimentViewModel,
              PaymentImpendimentViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_payment_PaymentTabViewModel,
              PaymentTabViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_PaymentViewModel,
              PaymentViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_personalDetails_dialog_PersonalDetailsDialogViewModel,
              PersonalDetailsDialogViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_personalDetails_view_PersonalDetailsViewModel,
              PersonalDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_mypage_pointTransactions_ui_PointTransactionsViewModel,
              PointTransactionsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_preferences_PreferencesViewModel,
              PreferencesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_profile_ProfileViewModel,
              ProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_registerPoints_RegisterPointsViewModel,
              RegisterPointsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_removemethod_RemovePaymentMethodViewModel,
              RemovePaymentMethodViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_reset_password_ResetPasswordViewModel,
              ResetPasswordViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_reset_success_ResetSuccessViewModel,
              ResetSuccessViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_review_ReviewViewModel,
              ReviewViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_signup_success_SignUpSuccessViewModel,
              SignUpSuccessViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_splash_SplashViewModel,
              SplashViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_support_SupportViewModel,
              SupportViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_voucherList_VoucherViewModel,
              VoucherViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_feature_wallet_WalletViewModel,
              WalletViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_jalnonia_breeze_webView_WebViewViewModel,
              WebViewViewModel_HiltModules.KeyModule.provide())
          .build();
      // The builder yields a raw ImmutableMap whose keys come from LazyClassKeyProvider fields
      // rather than class literals. Wrapping it in ClassKeyMap gives the declared Map<Class<?>,
      // Boolean> return type. Returning the raw map as is would not.
      return new ClassKeyMap<>(map);
    }
  }
}
