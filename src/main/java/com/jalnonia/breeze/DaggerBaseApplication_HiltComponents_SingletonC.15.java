package com.jalnonia.breeze;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsFragment;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodFragment;
import com.jalnonia.breeze.feature.wallet.WalletFragment;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.myStays.booking.BookingFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsFragment;
import com.jalnonia.breeze.myStays.booking.hotelGallery.BookingHotelGalleryFragment;
import com.jalnonia.breeze.myStays.bookings.BookingsFragment;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment;
import com.jalnonia.breeze.myStays.cancellationSuccessful.CancellationSuccessFragment;
import com.jalnonia.breeze.myStays.helpAndContact.contact.ContactFragment;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsFragment;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsFragment;
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutFragment;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyFragment;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptFragment;
import com.jalnonia.breeze.profile.ProfileFragment;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsFragment;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordFragment;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsFragment;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesFragment;
import com.jalnonia.breeze.profile.appSettings.AppSettingsFragment;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsFragment;
import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.reset.password.ResetPasswordFragment;
import com.jalnonia.breeze.reset.success.ResetSuccessFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment;
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerDialogFragment;
import com.jalnonia.breeze.signup.aboutYou.AboutYouFragment;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberFragment;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordFragment;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsFragment;
import com.jalnonia.breeze.signup.success.SignUpSuccessFragment;
import com.jalnonia.breeze.storage.AppPreferences;
import com.jalnonia.breeze.support.SupportFragment;
import com.jalnonia.breeze.voucherList.VoucherListFragment;
import com.jalnonia.breeze.webView.WebViewBookFragment;
import com.jalnonia.breeze.webView.WebViewFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerBaseApplication_HiltComponents_SingletonC {
  // Fragment injector: injects the shared base-fragment dependencies into fragments and
  // forwards each fragment injection to its helper.
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * Parent singleton component. It is the only source of the four shared dependencies set on
     * every base fragment in this class.
     */
    private final SingletonCImpl singletonCImpl;
    /**
     * Parent activity component. It supplies the view-model factory, so all fragments of one
     * activity go through the same factory source.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Sets the four base-fragment fields on the given fragment and returns that same instance. The
     * fragment must not read those fields before this has run. CanIgnoreReturnValue lets callers
     * such as the public inject methods drop the result without an Error Prone warning, since the
     * fragment is changed in place.
     */
    @CanIgnoreReturnValue
    private PersonalDetailsFragment injectPersonalDetailsFragment2(
        PersonalDetailsFragment instance) {
      // get() is called at injection time, so whether two fragments receive the same
      // CopyRepository depends on the scope of that provider, not on this method. The cast narrows
      // the provider's result to the field type; a binding of the wrong type fails here with a
      // ClassCastException rather than later on first use.
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      // The fields are set one after another with no rollback. If a later get() throws, the
      // earlier fields stay set and the fragment is left partly injected.
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four fields and the same rules as injectPersonalDetailsFragment2. Each call fetches
     * fresh from the singleton providers.
     */
    @CanIgnoreReturnValue
    private PointTransactionsFragment injectPointTransactionsFragment2(
        PointTransactionsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. The fragment must not use them before this returns.
     */
    @CanIgnoreReturnValue
    private PreferencesFragment injectPreferencesFragment2(PreferencesFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. A failing provider leaves the earlier fields
     * already set.
     */
    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above, fetched from the singleton providers at call time.
     */
    @CanIgnoreReturnValue
    private RegisterPointsFragment injectRegisterPointsFragment2(
        RegisterPointsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. The returned value is the argument itself, not a
     * copy.
     */
    @CanIgnoreReturnValue
    private RemovePaymentMethodFragment injectRemovePaymentMethodFragment2(
        RemovePaymentMethodFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. The order of assignment carries no meaning beyond
     * the partial-injection case on failure.
     */
    @CanIgnoreReturnValue
    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above, fetched at call time.
     */
    @CanIgnoreReturnValue
    private ResetSuccessFragment injectResetSuccessFragment2(ResetSuccessFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. The fragment must not use them before this returns.
     */
    @CanIgnoreReturnValue
    private SignUpSuccessFragment injectSignUpSuccessFragment2(SignUpSuccessFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above, fetched from the singleton providers.
     */
    @CanIgnoreReturnValue
    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. The returned value is the argument itself.
     */
    @CanIgnoreReturnValue
    private VoucherListFragment injectVoucherListFragment2(VoucherListFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. A failing provider leaves the earlier fields
     * already set.
     */
    @CanIgnoreReturnValue
    private WalletFragment injectWalletFragment2(WalletFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above, fetched at call time.
     */
    @CanIgnoreReturnValue
    private WebViewBookFragment injectWebViewBookFragment2(WebViewBookFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four base-fragment fields as above. The fragment must not use them before this returns.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegated rather than built here, so fragment view models are created through the same
      // factory path as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The public entry points return nothing and discard the helper's result. Injection works only
     * by mutating the fragment passed in.
     */
    @Override
    public void injectContactDetailsFragment(ContactDetailsFragment contactDetailsFragment) {
      injectContactDetailsFragment2(contactDetailsFragment);
    }

    @Override
    public void injectCreateMobileKeyFragment(CreateMobileKeyFragment createMobileKeyFragment) {
      injectCreateMobileKeyFragment2(createMobileKeyFragment);
    }

    @Override
    public void injectDeveloperSettingsFragment(DeveloperSettingsFragment developerSettingsFragment) {
      injectDeveloperSettingsFragment2(developerSettingsFragment);
    }

    @Override
    public void injectEmailForReceiptFragment(EmailForReceiptFragment emailForReceiptFragment) {
      injectEmailForReceiptFragment2(emailForReceiptFragment);
    }

    @Override
    public void injectCheckOutFragment(CheckOutFragment checkOutFragment) {
      injectCheckOutFragment2(checkOutFragment);
    }

    @Override
    public void injectCheckInFragment(CheckInFragment checkInFragment) {
      injectCheckInFragment2(checkInFragment);
    }

    @Override
    public void injectChoosePasswordFragment(ChoosePasswordFragment choosePasswordFragment) {
      injectChoosePasswordFragment2(choosePasswordFragment);
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
      injectContactFragment2(contactFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    /**
     * Nothing is set for this dialog. It gets none of the base-fragment dependencies from this
     * call, so its code must not expect them to be present.
     */
    @Override
    public void injectAlertDialogFragment(AlertDialogFragment alertDialogFragment) {
    }

    @Override
    public void injectAboutYouFragment(AboutYouFragment aboutYouFragment) {
      injectAboutYouFragment2(aboutYouFragment);
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
      injectAccountSettingsFragment2(accountSettingsFragment);
    }

    /**
     * Nothing is set for this dialog either. CopyRepository, LoginService, AppPreferences and
     * MobileKeysManager are not supplied to it here.
     */
    @Override
    public void injectAddBookingDialogFragment(AddBookingDialogFragment addBookingDialogFragment) {
    }

    @Override
    public void injectAddPaymentMethodsFragment(
        AddPaymentMethodsFragment addPaymentMethodsFragment) {
      injectAddPaymentMethodsFragment2(addPaymentMethodsFragment);
    }

    @Override
    public void injectAddonChangeFragment(AddonChangeFragment addonChangeFragment) {
      injectAddonChangeFragment2(addonChangeFragment);
    }

    @Override
    public void injectAddonFragment(AddonFragment addonFragment) {
      injectAddonFragment2(addonFragment);
    }

    @Override
    public void injectAddonListFragment(AddonListFragment addonListFragment) {
      injectAddonListFragment2(addonListFragment);
    }

    @Override
    public void injectAddonTermsAndConditionsFragment(
        AddonTermsAndConditionsFragment addonTermsAndConditionsFragment) {
      injectAddonTermsAndConditionsFragment2(addonTermsAndConditionsFragment);
    }

    @Override
    public void injectAppSettingsFragment(AppSettingsFragment appSettingsFragment) {
      injectAppSettingsFragment2(appSettingsFragment);
    }

    @Override
    public void injectBecomeMemberFragment(BecomeMemberFragment becomeMemberFragment) {
      injectBecomeMemberFragment2(becomeMemberFragment);
    }

    @Override
    public void injectBonusPointsFragment(BonusPointsFragment bonusPointsFragment) {
      injectBonusPointsFragment2(bonusPointsFragment);
    }

    @Override
    public void injectBookingFragment(BookingFragment bookingFragment) {
      injectBookingFragment2(bookingFragment);
    }

    @Override
    public void injectBookingHotelGalleryFragment(
        BookingHotelGalleryFragment bookingHotelGalleryFragment) {
      injectBookingHotelGalleryFragment2(bookingHotelGalleryFragment);
    }

    @Override
    public void injectBookingDetailsFragment(BookingDetailsFragment bookingDetailsFragment) {
      injectBookingDetailsFragment2(bookingDetailsFragment);
    }

    @Override
    public void injectBookingsFragment(BookingsFragment bookingsFragment) {
      injectBookingsFragment2(bookingsFragment);
    }

    @Override
    public void injectBookingsPagerFragment(BookingsPagerFragment bookingsPagerFragment) {
      injectBookingsPagerFragment2(bookingsPagerFragment);
    }

    @Override
    public void injectCancelMembershipFragment(CancelMembershipFragment cancelMembershipFragment) {
      injectCancelMembershipFragment2(cancelMembershipFragment);
    }

    @Override
    public void injectCancellationSuccessFragment(
        CancellationSuccessFragment cancellationSuccessFragment) {
      injectCancellationSuccessFragment2(cancellationSuccessFragment);
    }

    @Override
    public void injectBottomNavigationFragment(BottomNavigationFragment bottomNavigationFragment) {
      injectBottomNavigationFragment2(bottomNavigationFragment);
    }

    /**
     * Nothing is set for this dialog. Like the other empty inject methods, it must not rely on the
     * base-fragment fields.
     */
    @Override
    public void injectCountryCodePickerDialogFragment(
        CountryCodePickerDialogFragment countryCodePickerDialogFragment) {
    }
  }
}
