package com.jalnonia.breeze;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsFragment;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsFragment;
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
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsFragment;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel;
import com.jalnonia.breeze.profile.appSettings.AppSettingsFragment;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel;
import com.jalnonia.breeze.signup.aboutYou.AboutYouFragment;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel;
import com.jalnonia.breeze.splash.SplashViewModel;
import com.jalnonia.breeze.storage.AppPreferences;
import com.jalnonia.breeze.support.SupportViewModel;
import com.jalnonia.breeze.update.ForceUpdateViewModel;
import com.jalnonia.breeze.voucherList.VoucherViewModel;
import com.jalnonia.breeze.webView.WebViewViewModel;

/**
 * Outer holder for the nested component classes; each nested component keeps references to the
 * components it was created from rather than copying their state.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component; the only member shown here is the class-key holder for the view
   * models.
   */
  public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {

    /**
     * Holds one field per view model, never instantiated (private constructor), so its only role
     * is the field declarations and their types. Each field name is the view model's full class
     * name with dots replaced by underscores plus a trailing 2. For example,
     * com.jalnonia.breeze.splash.SplashViewModel becomes
     * com_jalnonia_breeze_splash_SplashViewModel2. Entries are in alphabetical order of
     * that full name. A new view model should follow the same naming and be placed in that order.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Name and type must stay in step: the name spells out the package and class of the declared
       * type, so moving or renaming a view model means renaming this field to match.
       */
      AddBookingDialogViewModel com_jalnonia_breeze_myStays_bookings_addBooking_view_AddBookingDialogViewModel2;
      GetReceiptSuccessViewModel com_jalnonia_breeze_myStays_getReceiptSuccess_GetReceiptSuccessViewModel2;
      FindHotelViewModel com_jalnonia_breeze_myStays_helpAndContact_findHotel_FindHotelViewModel2;
      MakeChangesViewModel com_jalnonia_breeze_myStays_makeChanges_MakeChangesViewModel2;
      MyBookingPagerViewModel com_jalnonia_breeze_myStays_myBooking_MyBookingPagerViewModel2;
      BookingDetailsViewModel com_jalnonia_breeze_myStays_myBooking_details_BookingDetailsViewModel2;
      PaymentTabViewModel com_jalnonia_breeze_myStays_myBooking_payment_PaymentTabViewModel2;
      PointTransactionsViewModel com_jalnonia_breeze_mypage_pointTransactions_ui_PointTransactionsViewModel2;
      BonusPointsViewModel com_jalnonia_breeze_mypage_ui_BonusPointsViewModel2;
      LoadBookingViewModel com_jalnonia_breeze_payCheckInCreateKey_LoadBookingViewModel2;
      CheckInViewModel com_jalnonia_breeze_payCheckInCreateKey_checkin_CheckInViewModel2;
      CheckOutViewModel com_jalnonia_breeze_payCheckInCreateKey_checkout_CheckOutViewModel2;
      CreateMobileKeyViewModel com_jalnonia_breeze_payCheckInCreateKey_createMobileKey_CreateMobileKeyViewModel2;
      LoadMobileKeyViewModel com_jalnonia_breeze_payCheckInCreateKey_loadMobileKey_LoadMobileKeyViewModel2;
      PaymentImpendimentViewModel com_jalnonia_breeze_payCheckInCreateKey_paymentImpendiment_PaymentImpendimentViewModel2;
      PaymentCheckInViewModel com_jalnonia_breeze_payCheckInCreateKey_payment_PaymentCheckInViewModel2;
      PaymentDetailsViewModel com_jalnonia_breeze_payCheckInCreateKey_payment_details_PaymentDetailsViewModel2;
      EmailForReceiptViewModel com_jalnonia_breeze_payCheckInCreateKey_payment_emailForReceipt_EmailForReceiptViewModel2;
      ProfileViewModel com_jalnonia_breeze_profile_ProfileViewModel2;
      AccountSettingsViewModel com_jalnonia_breeze_profile_accountSettings_AccountSettingsViewModel2;
      CancelMembershipViewModel com_jalnonia_breeze_profile_accountSettings_cancelMembership_view_CancelMembershipViewModel2;
      ChangePasswordViewModel com_jalnonia_breeze_profile_accountSettings_changePassword_view_ChangePasswordViewModel2;
      PersonalDetailsDialogViewModel com_jalnonia_breeze_profile_accountSettings_personalDetails_dialog_PersonalDetailsDialogViewModel2;
      PersonalDetailsViewModel com_jalnonia_breeze_profile_accountSettings_personalDetails_view_PersonalDetailsViewModel2;
      PreferencesViewModel com_jalnonia_breeze_profile_accountSettings_preferences_PreferencesViewModel2;
      AppSettingsViewModel com_jalnonia_breeze_profile_appSettings_AppSettingsViewModel2;
      DeveloperSettingsViewModel com_jalnonia_breeze_profile_developerSettings_DeveloperSettingsViewModel2;
      RegisterPointsViewModel com_jalnonia_breeze_registerPoints_RegisterPointsViewModel2;
      NewPasswordViewModel com_jalnonia_breeze_reset_newPassword_NewPasswordViewModel2;
      ResetPasswordViewModel com_jalnonia_breeze_reset_password_ResetPasswordViewModel2;
      ResetSuccessViewModel com_jalnonia_breeze_reset_success_ResetSuccessViewModel2;
      BaseActivityViewModel com_jalnonia_breeze_shared_base_viewmodel_BaseActivityViewModel2;
      BottomNavigationViewModel com_jalnonia_breeze_shared_base_viewmodel_BottomNavigationViewModel2;
      MaintenanceBannerViewModel com_jalnonia_breeze_shared_base_viewmodel_MaintenanceBannerViewModel2;
      CountryCodePickerViewModel com_jalnonia_breeze_shared_dialog_countryCodePicker_CountryCodePickerViewModel2;
      AboutYouViewModel com_jalnonia_breeze_signup_aboutYou_AboutYouViewModel2;
      BecomeMemberViewModel com_jalnonia_breeze_signup_becomeMember_BecomeMemberViewModel2;
      ChoosePasswordViewModel com_jalnonia_breeze_signup_choosePassword_ChoosePasswordViewModel2;
      ContactDetailsViewModel com_jalnonia_breeze_signup_contactDetails_ContactDetailsViewModel2;
      SignUpSuccessViewModel com_jalnonia_breeze_signup_success_SignUpSuccessViewModel2;
      SplashViewModel com_jalnonia_breeze_splash_SplashViewModel2;
      SupportViewModel com_jalnonia_breeze_support_SupportViewModel2;
      ForceUpdateViewModel com_jalnonia_breeze_update_ForceUpdateViewModel2;
      VoucherViewModel com_jalnonia_breeze_voucherList_VoucherViewModel2;
      WebViewViewModel com_jalnonia_breeze_webView_WebViewViewModel2;

      private LazyClassKeyProvider() {
      }
    }
  }

  /**
   * View-level component, created with references to its singleton, activity-retained and activity
   * parents.
   */
  public static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only gives this accessor a signature distinct from the private constructor.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    /**
     * Only the three parent components are stored; the view argument is accepted but not kept, so
     * nothing here holds on to the view after construction.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      // All three parent references are final and assigned exactly once, so a component instance
      // stays bound to the parents it was built with.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment-level component. It reaches shared objects through the singleton component and keeps
   * references to the activity-retained and activity components above it.
   */
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Every inject method reads its providers through this reference, so it must be set before any
     * of them runs.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only gives this accessor a signature distinct from the private constructor.
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @CanIgnoreReturnValue
    private AboutYouFragment injectAboutYouFragment2(AboutYouFragment fragment) {
      // The cast narrows what the provider yields to the member's declared type; a provider bound
      // to another type fails here with a ClassCastException rather than later in the fragment.
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      // Last of the four calls; a member added to BaseFragment needs a matching call in every
      // inject method of this class, or fragments of that type are left without it.
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members and order as the other inject methods; only the fragment type differs.
     */
    @CanIgnoreReturnValue
    private AccountSettingsFragment injectAccountSettingsFragment2(AccountSettingsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members and order as the other inject methods; only the fragment type differs.
     */
    @CanIgnoreReturnValue
    private AddPaymentMethodsFragment injectAddPaymentMethodsFragment2(AddPaymentMethodsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members and order as the other inject methods; only the fragment type differs.
     */
    @CanIgnoreReturnValue
    private AddonChangeFragment injectAddonChangeFragment2(AddonChangeFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members and order as the other inject methods; only the fragment type differs.
     */
    @CanIgnoreReturnValue
    private AddonFragment injectAddonFragment2(AddonFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members and order as the other inject methods; only the fragment type differs.
     */
    @CanIgnoreReturnValue
    private AddonListFragment injectAddonListFragment2(AddonListFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members and order as the other inject methods; only the fragment type differs.
     */
    @CanIgnoreReturnValue
    private AddonTermsAndConditionsFragment injectAddonTermsAndConditionsFragment2(
        AddonTermsAndConditionsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members and order as the other inject methods; only the fragment type differs.
     */
    @CanIgnoreReturnValue
    private AppSettingsFragment injectAppSettingsFragment2(AppSettingsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }
  }
}
