package com.jalnonia.breeze;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.feature.facilities.FacilityFragment;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.myStays.booking.BookingFragment;
import com.jalnonia.breeze.myStays.booking.hotelGallery.BookingHotelGalleryFragment;
import com.jalnonia.breeze.myStays.bookings.BookingsFragment;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment;
import com.jalnonia.breeze.myStays.cancellationSuccessful.CancellationSuccessFragment;
import com.jalnonia.breeze.myStays.helpAndContact.contact.ContactFragment;
import com.jalnonia.breeze.myStays.helpAndContact.faq.FAQFragment;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsFragment;
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutFragment;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyFragment;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptFragment;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordFragment;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsFragment;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment_MembersInjector;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberFragment;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordFragment;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsFragment;
import com.jalnonia.breeze.storage.AppPreferences;

/**
 * Holds the fragment-level component, which gets its dependencies only through the singleton
 * component reference it keeps.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  // Member injection of singleton-scoped dependencies into the app's fragments.
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * Every injection below reads its provider through this reference at the moment of the call,
     * and nothing is cached in this class. Whether two fragments share one instance is decided by
     * the providers, not here.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Error Prone's return-value check is relaxed for these methods because the argument is filled
     * in place and handed back. A caller that ignores the result loses nothing.
     */
    @CanIgnoreReturnValue
    private BecomeMemberFragment injectBecomeMemberFragment2(BecomeMemberFragment instance) {
      // The order is the same in every BaseFragment method: copy repository, login service,
      // preferences, then mobile keys manager. Each get() runs now, so any work a provider does
      // happens during injection and in this order. If one throws, the fields before it are
      // already set and those after it stay unset.
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      // Each cast here and above fails with ClassCastException during injection if a provider
      // yields another type, not later when the fragment first uses the field.
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      // The same object that came in is returned, never a new one.
      return instance;
    }

    /**
     * Same four injections in the same order as for BecomeMemberFragment. If BaseFragment gains or
     * loses a field, every method like this one has to change with it.
     */
    @CanIgnoreReturnValue
    private BonusPointsFragment injectBonusPointsFragment2(BonusPointsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence above, so the booking details screen shares the
     * providers used by every other fragment.
     */
    @CanIgnoreReturnValue
    private BookingDetailsFragment injectBookingDetailsFragment2(BookingDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence; the booking screen gets no extra members here.
     */
    @CanIgnoreReturnValue
    private BookingFragment injectBookingFragment2(BookingFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence. The gallery still receives the mobile keys manager,
     * since the base injector sets all four fields regardless of use.
     */
    @CanIgnoreReturnValue
    private BookingHotelGalleryFragment injectBookingHotelGalleryFragment2(
        BookingHotelGalleryFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private BookingsFragment injectBookingsFragment2(BookingsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence. The pager and the bookings list each get their own
     * injection call, even though both read the same providers.
     */
    @CanIgnoreReturnValue
    private BookingsPagerFragment injectBookingsPagerFragment2(BookingsPagerFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence. The navigation host is injected like any other
     * screen here.
     */
    @CanIgnoreReturnValue
    private BottomNavigationFragment injectBottomNavigationFragment2(
        BottomNavigationFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence, including the login service the account screens rely
     * on through the base class.
     */
    @CanIgnoreReturnValue
    private CancelMembershipFragment injectCancelMembershipFragment2(
        CancelMembershipFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private CancellationSuccessFragment injectCancellationSuccessFragment2(
        CancellationSuccessFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence. The check-in screen gets the mobile keys manager
     * from the same provider as key creation.
     */
    @CanIgnoreReturnValue
    private CheckInFragment injectCheckInFragment2(CheckInFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private CheckOutFragment injectCheckOutFragment2(CheckOutFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence, even though the sign-up screens run before a user is
     * logged in; the login service is still injected.
     */
    @CanIgnoreReturnValue
    private ChoosePasswordFragment injectChoosePasswordFragment2(ChoosePasswordFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private ContactDetailsFragment injectContactDetailsFragment2(ContactDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private ContactFragment injectContactFragment2(ContactFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence. The mobile keys manager arrives last, after the
     * other three fields are set.
     */
    @CanIgnoreReturnValue
    private CreateMobileKeyFragment injectCreateMobileKeyFragment2(
        CreateMobileKeyFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence. The developer settings screen is injected the same
     * way as the user-facing screens.
     */
    @CanIgnoreReturnValue
    private DeveloperSettingsFragment injectDeveloperSettingsFragment2(
        DeveloperSettingsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private EmailForReceiptFragment injectEmailForReceiptFragment2(EmailForReceiptFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Unlike every other method here, this one goes through
     * EmployeeIDDialogFragment_MembersInjector and sets only the copy repository. No login
     * service, preferences or mobile keys manager is injected, so code in this dialog cannot count
     * on those three being set by this method.
     */
    @CanIgnoreReturnValue
    private EmployeeIDDialogFragment injectEmployeeIDDialogFragment2(
        EmployeeIDDialogFragment instance) {
      // The copy repository comes from the same provider the BaseFragment methods use, so the
      // dialog gets whatever that provider returns on each get(), just as the fragments do.
      EmployeeIDDialogFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private FAQFragment injectFAQFragment2(FAQFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Identical to the BaseFragment sequence.
     */
    @CanIgnoreReturnValue
    private FacilityFragment injectFacilityFragment2(FacilityFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }
  }
}
