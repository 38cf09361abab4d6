package com.jalnonia.breeze;

import com.jalnonia.breeze.about.LicencesViewModel;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.MobileKeyRepository;
import com.jalnonia.breeze.core.data.repository.ReviewRepository;
import com.jalnonia.breeze.core.database.dao.ReviewDao;
import com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel;
import com.jalnonia.breeze.feature.facilities.FacilityViewModel;
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics;
import com.jalnonia.breeze.feature.review.domain.RegisterVoucherViewedUseCase;
import com.jalnonia.breeze.feature.review.domain.ResetReviewCoolDownUseCase;
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase;
import com.jalnonia.breeze.feature.wallet.WalletViewModel;
import com.jalnonia.breeze.feature.wallet.analytics.WalletAnalytics;
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase;
import com.jalnonia.breeze.feature.wallet.domain.GetCardArtUseCase;
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel;
import com.jalnonia.breeze.splash.SplashViewModel;
import com.jalnonia.breeze.storage.AppPreferences;
import com.jalnonia.breeze.support.SupportViewModel;
import com.jalnonia.breeze.voucherList.VoucherViewModel;
import com.jalnonia.breeze.webView.WebViewViewModel;
import dagger.internal.Provider;
import appcontext.ContextProvider;

// Generated Dagger component. The view model component implementation and its switching
// provider build view models and their use cases from the singleton component's providers.
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * View model component implementation. It holds the singleton component it was created from, so
   * every binding built here can reach both view-model-level and application-wide providers.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference so generated code can pass this component the same way it passes the
     * singleton component, including from static helper methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;

    /**
     * One provider class serves every view-model-level binding. The integer id chosen at creation
     * selects what get() builds, instead of having one class per binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Fixed for the lifetime of the provider and must match the type T the caller expects. An id
       * with no matching case fails with an AssertionError carrying that id.
       */
      private final int id;

      /**
       * The cast is unchecked because T is erased at runtime. Correctness depends on each id
       * always being paired with the same T when the provider is created.
       */
      @SuppressWarnings("unchecked")
      private T get1() {
        // Covers ids 100 to 112. Every call constructs a new object, so nothing here caches
        // instances between get() calls.
        switch (id) {
          // The repository comes from the singleton component, so every instance of this use case
          // shares the application-wide repository that provider returns.
          case 100: return (T) new ResetReviewCoolDownUseCase((ReviewRepository) SingletonCImpl.reviewRepositoryProviderOf(singletonCImpl).get());

          // Mixes the two scopes: analytics come from this view model component's provider, and
          // the DAO comes from the singleton component.
          case 101: return (T) new TrackReviewDialogTriggeredUseCase((ReviewAnalytics) ViewModelCImpl.reviewAnalyticsProvider(viewModelCImpl).get(), (ReviewDao) SingletonCImpl.getProvidesReviewDaoProvider(singletonCImpl).get());

          // The SavedStateHandle is taken from this view model component, so each component's view
          // models see their own saved state. The context is built from the application context
          // module, not from an activity.
          case 102: return (T) new SignUpSuccessViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ContextProvider.create(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Has no dependencies, so nothing is resolved before construction.
          case 103: return (T) new SplashViewModel();

          case 104: return (T) new SupportViewModel((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          // The use case is fetched through this component's provider when the view model is
          // built. The order of ids therefore does not matter; id 106 may be higher than the view
          // model that uses it.
          case 105: return (T) new VoucherViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (VoucherRepository) SingletonCImpl.getVoucherRepositoryProvider(singletonCImpl).get(), (RegisterVoucherViewedUseCase) ViewModelCImpl.registerVoucherViewedUseCaseProvider(viewModelCImpl).get());

          // Depends on the same singleton review repository as id 100, so both use cases work on
          // the same repository object.
          case 106: return (T) new RegisterVoucherViewedUseCase((ReviewRepository) SingletonCImpl.reviewRepositoryProviderOf(singletonCImpl).get());

          // Argument order must match the WalletViewModel constructor. Four dependencies come from
          // this component's providers, two from the singleton component, and the saved state
          // handle comes from this component.
          case 107: return (T) new WalletViewModel((WalletAnalytics) ViewModelCImpl.walletAnalyticsProvider(viewModelCImpl).get(), (IsWalletInstalledUseCase) ViewModelCImpl.isWalletInstalledUseCaseProvider(viewModelCImpl).get(), (CreateWalletKeyUseCase) ViewModelCImpl.createWalletKeyUseCaseProvider(viewModelCImpl).get(), (GetCardArtUseCase) ViewModelCImpl.cardArtProvider(viewModelCImpl).get(), (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          // Built per call from shared preferences. WalletViewModel reaches it through this
          // component's provider rather than constructing it directly.
          case 108: return (T) new WalletAnalytics((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // Needs only a context from the application context module, not any repository.
          case 109: return (T) new IsWalletInstalledUseCase(ContextProvider.create(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 110: return (T) new CreateWalletKeyUseCase((MobileKeyRepository) SingletonCImpl.getMobileKeyRepositoryProvider(singletonCImpl).get());

          case 111: return (T) new GetCardArtUseCase((BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get());

          // The network manager comes from a direct method on this component, not from a provider.
          // It is resolved each time this view model is built.
          case 112: return (T) new WebViewViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.networkManager(viewModelCImpl));

          // Reached for ids 113 to 199, which fall in this group's range but have no binding.
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped by hundreds: 0-99 are built by get0, 100-199 by get1.
      @Override
      public T get() {
        // Integer division picks the group. For example, id 107 / 100 = 1 routes to get1, and id
        // 42 / 100 = 0 routes to get0. Adding bindings past 199 needs a new group and a new case
        // below.
        int quotient = id / 100;
        switch (quotient) {
          case 0: return get0();
          case 1: return get1();
        }
        // Any quotient other than 0 or 1, such as id 250 giving 2, has no builder and fails here.
        throw new AssertionError(id);
      }
    }

    /**
     * Holds view model class names as plain strings, each equal to the fully qualified name of its
     * class. The field name is that same name with dots replaced by underscores. Moving or
     * renaming a view model class means updating the matching string, or lookups by that name will
     * not find it.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Each initializer is split over several lines before its semicolon, but it is still a
       * single static String assignment.
       */
      static String com_jalnonia_breeze_profile_accountSettings_personalDetails_dialog_PersonalDetailsDialogViewModel = "com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel"

      ;

      static String com_jalnonia_breeze_login_pager_LoginPagerViewModel = "com.jalnonia.breeze.login.pager.LoginPagerViewModel"

      ;

      static String com_jalnonia_breeze_myStays_myBooking_details_BookingDetailsViewModel = "com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel"

      ;

      static String com_jalnonia_breeze_reset_password_ResetPasswordViewModel = "com.jalnonia.breeze.reset.password.ResetPasswordViewModel"

      ;

      static String com_jalnonia_breeze_shared_dialog_countryCodePicker_CountryCodePickerViewModel = "com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_payment_details_PaymentDetailsViewModel = "com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel"

      ;

      static String com_jalnonia_breeze_mypage_pointTransactions_ui_PointTransactionsViewModel = "com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel"

      ;

      static String com_jalnonia_breeze_profile_accountSettings_AccountSettingsViewModel = "com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel"

      ;

      static String com_jalnonia_breeze_mobilekeys_guide_MobileKeysInfoViewModel = "com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel"

      ;

      static String com_jalnonia_breeze_signup_aboutYou_AboutYouViewModel = "com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel"

      ;

      static String com_jalnonia_breeze_profile_ProfileViewModel = "com.jalnonia.breeze.profile.ProfileViewModel"

      ;

      static String com_jalnonia_breeze_myStays_booking_addon_view_AddonTermsAndConditionsViewModel = "com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel"

      ;

      static String com_jalnonia_breeze_myStays_booking_addon_view_AddonChangeViewModel = "com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel"

      ;

      static String com_jalnonia_breeze_myStays_booking_addon_view_AddonListViewModel = "com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel"

      ;

      static String com_jalnonia_breeze_support_SupportViewModel = "com.jalnonia.breeze.support.SupportViewModel"

      ;

      static String com_jalnonia_breeze_voucherList_VoucherViewModel = "com.jalnonia.breeze.voucherList.VoucherViewModel"

      ;

      static String com_jalnonia_breeze_reset_success_ResetSuccessViewModel = "com.jalnonia.breeze.reset.success.ResetSuccessViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_loadMobileKey_LoadMobileKeyViewModel = "com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel"

      ;

      static String com_jalnonia_breeze_myStays_booking_BookingViewModel = "com.jalnonia.breeze.myStays.booking.BookingViewModel"

      ;

      static String com_jalnonia_breeze_shared_base_viewmodel_BottomNavigationViewModel = "com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel"

      ;

      static String com_jalnonia_breeze_login_password_LoginViewModel = "com.jalnonia.breeze.login.password.LoginViewModel"

      ;

      static String com_jalnonia_breeze_myStays_bookings_addBooking_view_AddBookingDialogViewModel = "com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel"

      ;

      static String com_jalnonia_breeze_shared_base_viewmodel_BaseActivityViewModel = "com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel"

      ;

      static String com_jalnonia_breeze_myStays_myBooking_MyBookingPagerViewModel = "com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel"

      ;

      static String com_jalnonia_breeze_reset_newPassword_NewPasswordViewModel = "com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel"

      ;

      static String com_jalnonia_breeze_signup_choosePassword_ChoosePasswordViewModel = "com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel"

      ;

      static String com_jalnonia_breeze_profile_accountSettings_personalDetails_view_PersonalDetailsViewModel = "com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel"

      ;

      static String com_jalnonia_breeze_myStays_booking_addon_view_AddonViewModel = "com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel"

      ;

      static String com_jalnonia_breeze_feature_payment_addmethod_AddPaymentMethodsViewModel = "com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel"

      ;

      static String com_jalnonia_breeze_signup_contactDetails_ContactDetailsViewModel = "com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_paymentImpendiment_PaymentImpendimentViewModel = "com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel"

      ;

      static String com_jalnonia_breeze_signup_becomeMember_BecomeMemberViewModel = "com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel"

      ;

      static String com_jalnonia_breeze_splash_SplashViewModel = "com.jalnonia.breeze.splash.SplashViewModel"

      ;

      static String com_jalnonia_breeze_feature_facilities_FacilityViewModel = "com.jalnonia.breeze.feature.facilities.FacilityViewModel"

      ;

      static String com_jalnonia_breeze_myStays_bookings_addBooking_ui_AddBookingDialogLogoutViewModel = "com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel"

      ;

      static String com_jalnonia_breeze_myStays_getReceiptSuccess_GetReceiptSuccessViewModel = "com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel"

      ;

      static String com_jalnonia_breeze_feature_facilities_FacilityItemsViewModel = "com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_payment_emailForReceipt_EmailForReceiptViewModel = "com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel"

      ;

      static String com_jalnonia_breeze_profile_accountSettings_changePassword_view_ChangePasswordViewModel = "com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel"

      ;

      static String com_jalnonia_breeze_mypage_ui_BonusPointsViewModel = "com.jalnonia.breeze.mypage.ui.BonusPointsViewModel"

      ;

      static String com_jalnonia_breeze_myStays_makeChanges_MakeChangesViewModel = "com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_createMobileKey_CreateMobileKeyViewModel = "com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel"

      ;

      static String com_jalnonia_breeze_signup_success_SignUpSuccessViewModel = "com.jalnonia.breeze.signup.success.SignUpSuccessViewModel"

      ;

      static String com_jalnonia_breeze_webView_WebViewViewModel = "com.jalnonia.breeze.webView.WebViewViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_checkin_CheckInViewModel = "com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_LoadBookingViewModel = "com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel"

      ;

      static String com_jalnonia_breeze_profile_accountSettings_cancelMembership_view_CancelMembershipViewModel = "com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_payment_PaymentCheckInViewModel = "com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel"

      ;

      static String com_jalnonia_breeze_update_ForceUpdateViewModel = "com.jalnonia.breeze.update.ForceUpdateViewModel"

      ;

      static String com_jalnonia_breeze_payCheckInCreateKey_checkout_CheckOutViewModel = "com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel"

      ;

      static String com_jalnonia_breeze_profile_developerSettings_DeveloperSettingsViewModel = "com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel"

      ;

      static String com_jalnonia_breeze_feature_feedback_FeedbackViewModel = "com.jalnonia.breeze.feature.feedback.FeedbackViewModel"

      ;

      static String com_jalnonia_breeze_mobilekeys_more_MobileKeySettingsViewModel = "com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel"

      ;

      static String com_jalnonia_breeze_feature_wallet_WalletViewModel = "com.jalnonia.breeze.feature.wallet.WalletViewModel"

      ;

      static String com_jalnonia_breeze_about_LicencesViewModel = "com.jalnonia.breeze.about.LicencesViewModel"

      ;

      static String com_jalnonia_breeze_feature_notification_NotificationViewModel = "com.jalnonia.breeze.feature.notification.NotificationViewModel"

      ;

      static String com_jalnonia_breeze_feature_payment_PaymentViewModel = "com.jalnonia.breeze.feature.payment.PaymentViewModel"

      ;

      static String com_jalnonia_breeze_feature_payment_removemethod_RemovePaymentMethodViewModel = "com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel"

      ;

      static String com_jalnonia_breeze_feature_review_ReviewViewModel = "com.jalnonia.breeze.feature.review.ReviewViewModel"

      ;

      static String com_jalnonia_breeze_login_biometric_BiometricLoginViewModel = "com.jalnonia.breeze.login.biometric.BiometricLoginViewModel"

      ;

      static String com_jalnonia_breeze_main_MainViewModel = "com.jalnonia.breeze.main.MainViewModel"

      ;

      static String com_jalnonia_breeze_myStays_bookings_BookingsPagerViewModel = "com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel"

      ;

      static String com_jalnonia_breeze_myStays_bookings_BookingsViewModel = "com.jalnonia.breeze.myStays.bookings.BookingsViewModel"

      ;

      static String com_jalnonia_breeze_myStays_helpAndContact_findHotel_FindHotelViewModel = "com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel"

      ;

      static String com_jalnonia_breeze_myStays_myBooking_payment_PaymentTabViewModel = "com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel"

      ;

      static String com_jalnonia_breeze_profile_accountSettings_preferences_PreferencesViewModel = "com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel"

      ;

      static String com_jalnonia_breeze_profile_appSettings_AppSettingsViewModel = "com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel"

      ;

      static String com_jalnonia_breeze_registerPoints_RegisterPointsViewModel = "com.jalnonia.breeze.registerPoints.RegisterPointsViewModel"

      ;

      static String com_jalnonia_breeze_shared_base_viewmodel_MaintenanceBannerViewModel = "com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel"

      ;

      /**
       * Unlike the string entries above, these fields are declared with the view model types
       * themselves, so they refer to the classes directly. Nothing in this class assigns them, so
       * they keep their default null.
       */
      LicencesViewModel com_jalnonia_breeze_about_LicencesViewModel2;

      FacilityItemsViewModel com_jalnonia_breeze_feature_facilities_FacilityItemsViewModel2;

      FacilityViewModel com_jalnonia_breeze_feature_facilities_FacilityViewModel2;
    }
  }
}
