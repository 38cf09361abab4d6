package com.jalnonia.breeze;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.about.LicencesFragment;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.feature.facilities.FacilityItemsFragment;
import com.jalnonia.breeze.feature.feedback.FeedbackFragment;
import com.jalnonia.breeze.feature.feedback.FeedbackOptionsFragment;
import com.jalnonia.breeze.feature.notification.NotificationFragment;
import com.jalnonia.breeze.feature.payment.PaymentFragment;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.login.pager.LoginPagerFragment;
import com.jalnonia.breeze.login.pager.LoginPagerFragment_MembersInjector;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoFragment;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsFragment;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessFragment;
import com.jalnonia.breeze.myStays.helpAndContact.HelpAndContactPagerFragment;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelFragment;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesFragment;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragment;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabFragment;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.MinibarCheckOutFragment;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyFragment;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsFragment;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentFragment;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment_MembersInjector;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment_MembersInjector;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.utils.DeepLinkService;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component that fills fields in fragments that already exist. No method here
   * creates a fragment. Each one writes into the instance it is given and hands that same instance
   * back.
   */
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {

    /**
     * Every dependency written below is read through this reference. The values given to fragments
     * come from the singleton component's providers, and this class keeps none of its own.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets the four fields shared by the BaseFragment injector and returns the argument.
     * CanIgnoreReturnValue lets a caller drop the result, because the fragment passed in is itself
     * changed.
     */
    @CanIgnoreReturnValue
    private LicencesFragment injectLicencesFragment2(LicencesFragment instance) {
      // The cast ties each provider's result to the type the injector method takes. A binding of
      // another type fails with ClassCastException when the fragment is injected, not when the
      // component is set up.
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      // Each get() runs at the moment of injection, one line at a time. If a provider throws here,
      // CopyRepository from the line above is already set and the later fields stay unset.
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      // Returning the argument lets a caller inject and use the fragment in one expression. The
      // object returned is the one passed in.
      return instance;
    }

    /**
     * Only the four shared fields are written for MakeChangesFragment. Any other dependency this
     * screen uses is not supplied by this method.
     */
    @CanIgnoreReturnValue
    private MakeChangesFragment injectMakeChangesFragment2(MakeChangesFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same shared set for PaymentImpendimentFragment, in the same order as every other method:
     * CopyRepository, LoginService, AppPreferences, MobileKeysManager.
     */
    @CanIgnoreReturnValue
    private PaymentImpendimentFragment injectPaymentImpendimentFragment2(
        PaymentImpendimentFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileKeysInfoFragment injectMobileKeysInfoFragment2(MobileKeysInfoFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * PaymentDetailsFragment gets no payment-specific binding here. Only the four shared fields
     * are written.
     */
    @CanIgnoreReturnValue
    private PaymentDetailsFragment injectPaymentDetailsFragment2(PaymentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewPasswordFragment injectNewPasswordFragment2(NewPasswordFragment instance) {
      // The shared fields go through BaseFragment_MembersInjector and the screen-specific one
      // through a separate injector. A field added to the shared set has to be added to every
      // method here except the dialog's.
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      // RemoteConfig is added after the four shared fields, through NewPasswordFragment's own
      // injector. No other method in this class supplies RemoteConfig.
      NewPasswordFragment_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The pager fragment gets the shared fields only. Pages it may hold are separate instances and
     * need their own inject call.
     */
    @CanIgnoreReturnValue
    private MyBookingPagerFragment injectMyBookingPagerFragment2(MyBookingPagerFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileKeySettingsFragment injectMobileKeySettingsFragment2(
        MobileKeySettingsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedbackOptionsFragment injectFeedbackOptionsFragment2(FeedbackOptionsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginPagerFragment injectLoginPagerFragment2(LoginPagerFragment instance) {
      // Same four shared writes as the other fragments. The screen-specific DeepLinkService
      // follows them, so it is set last.
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      // DeepLinkService is written after the shared fields, through LoginPagerFragment's own
      // injector. This is the only method here that supplies it.
      LoginPagerFragment_MembersInjector.injectDeepLinkService(instance, (DeepLinkService) SingletonCImpl.getDeepLinkServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FacilityItemsFragment injectFacilityItemsFragment2(FacilityItemsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentTabFragment injectPaymentTabFragment2(PaymentTabFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * HelpAndContactPagerFragment receives the same four fields as the other pagers. Nothing here
     * is passed on to the pages it shows.
     */
    @CanIgnoreReturnValue
    private HelpAndContactPagerFragment injectHelpAndContactPagerFragment2(
        HelpAndContactPagerFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FindHotelFragment injectFindHotelFragment2(FindHotelFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * PaymentFragment and PaymentTabFragment are injected by separate methods with identical
     * bodies. Changing one does not change the other.
     */
    @CanIgnoreReturnValue
    private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * MinibarCheckOutFragment gets the shared set only. MobileKeysManager is written for this
     * screen as for every BaseFragment-injected screen, not just the key screens.
     */
    @CanIgnoreReturnValue
    private MinibarCheckOutFragment injectMinibarCheckOutFragment2(MinibarCheckOutFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * LoadBookingFragment gets the shared set only. Its injected fields are all set before this
     * method returns.
     */
    @CanIgnoreReturnValue
    private LoadBookingFragment injectLoadBookingFragment2(LoadBookingFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * LoadMobileKeyFragment and the other key screens, MobileKeysInfoFragment and
     * MobileKeySettingsFragment, get MobileKeysManager from the same provider call as every other
     * fragment.
     */
    @CanIgnoreReturnValue
    private LoadMobileKeyFragment injectLoadMobileKeyFragment2(LoadMobileKeyFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * GetReceiptSuccessFragment gets the shared set only, with no screen-specific field.
     */
    @CanIgnoreReturnValue
    private GetReceiptSuccessFragment injectGetReceiptSuccessFragment2(
        GetReceiptSuccessFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This is the only method here that does not go through BaseFragment_MembersInjector at all.
     */
    @CanIgnoreReturnValue
    private PersonalDetailsDialogFragment injectPersonalDetailsDialogFragment2(
        PersonalDetailsDialogFragment instance) {
      // Only AppPreferences is written here, and it goes through the dialog's own injector. The
      // CopyRepository, LoginService and MobileKeysManager fields that every other method fills
      // are not touched for this dialog.
      PersonalDetailsDialogFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      return instance;
    }
  }
}
