package com.jalnonia.breeze;

import android.app.Service;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.about.LicencesViewModel;
import com.jalnonia.breeze.core.data.service.FirebaseMessageService;
import com.jalnonia.breeze.core.data.service.FirebaseMessageService_MembersInjector;
import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.core.domain.GetHotelNamesUseCase;
import com.jalnonia.breeze.core.domain.GetHotelsUseCase;
import com.jalnonia.breeze.core.domain.GetUserIdUseCase;
import com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase;
import com.jalnonia.breeze.core.domain.GetUserUseCase;
import com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel;
import com.jalnonia.breeze.feature.facilities.FacilityViewModel;
import com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics;
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityBadgeTextUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetParkingContentUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase;
import com.jalnonia.breeze.feature.feedback.FeedbackViewModel;
import com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase;
import com.jalnonia.breeze.feature.notification.NotificationViewModel;
import com.jalnonia.breeze.feature.payment.PaymentViewModel;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase;
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics;
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase;
import com.jalnonia.breeze.feature.wallet.domain.GetCardArtUseCase;
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase;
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
import com.jalnonia.breeze.myStays.domain.AttachBookingUseCase;
import com.jalnonia.breeze.myStays.domain.GetBadgeTextUseCase;
import com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase;
import com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupTitleUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityItemsUiStateUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase;
import com.jalnonia.breeze.myStays.domain.GetViewBookingItemUiStateUseCase;
import com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel;
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase;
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
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;
import com.jalnonia.breeze.update.ForceUpdateViewModel;

import di.NoOpBooleanCallback;
import di.LifecycleRegistrar;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Provider;

/**
 * Holds the component implementations for services, activity-retained scope and view models. Each
 * one keeps a reference to SingletonCImpl so it can reach the app-wide bindings.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Component for Android services. Its only job here is member injection into
   * FirebaseMessageService.
   */
  public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    /**
     * Self-reference, like activityRetainedCImpl below, so this component can be handed on as a
     * plain field.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The int parameter is never read. It only gives this public constructor a different signature
     * from the private two-argument one it delegates to.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int marker) {
      this(singletonCImpl, service);
    }

    /**
     * Sets the NotificationService field on the service and returns the same instance. The return
     * value exists for chaining, so callers may ignore it.
     */
    @CanIgnoreReturnValue
    private FirebaseMessageService injectFirebaseMessageService2(
            FirebaseMessageService instance) {
      // The notification service comes from the singleton component's provider. The cast is needed
      // because the provider is reached through a static accessor on SingletonCImpl, not a typed
      // field here.
      FirebaseMessageService_MembersInjector.injectNotificationService(instance, (NotificationService) SingletonCImpl.getNotificationServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Entry point the service calls on itself. It delegates so the injection logic stays in one
     * private method.
     */
    @Override
    public void injectFirebaseMessageService(FirebaseMessageService firebaseMessageService) {
      injectFirebaseMessageService2(firebaseMessageService);
    }

    /**
     * The Service argument is accepted but not stored. Only the singleton reference is kept.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component that outlives configuration changes of an activity. It supplies the
   * ActivityRetainedLifecycle and builds activity components underneath itself.
   */
  public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    /**
     * Assigned once in initialize(). It stays null until the constructor has run.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The int is never read. It only separates this public entry point from the private
     * constructor.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam, int marker) {
      this(singletonCImpl, savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The SwitchingProvider captures singletonCImpl and activityRetainedCImpl at this moment.
      // singletonCImpl must already be assigned, or the provider would hold null.
      // activityRetainedCImpl is a field initializer, so it is already this when any constructor
      // body runs.
      this.provideActivityRetainedLifecycleProvider = NoOpBooleanCallback.wrap(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a fresh builder on every call, tied to this retained component. Activities created
     * under it share the same retained parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * Goes through the wrapped provider on each call. SwitchingProvider id 0 creates and registers
     * a lifecycle every time it is reached. Whether repeated calls here return the same lifecycle
     * depends on what the wrapper does.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * The order matters: singletonCImpl must be assigned before initialize(), because initialize()
     * passes it into the SwitchingProvider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * A single Provider class that serves several bindings. The int id picks which binding get()
     * produces, so each binding does not need its own provider class.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Binding selector. Only 0 (ActivityRetainedLifecycle) is handled. Any other value fails in
       * get(), not at construction.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T is correct only if the id matches the type the caller expects. For
       * example, id 0 must only be used as a Provider<ActivityRetainedLifecycle>.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // A new lifecycle comes from the module on each call. This method does not cache it.
          ActivityRetainedLifecycle lifecycle = components.ActivityRetainedComponents.LifecycleModule.provide();
          // Registration happens before the lifecycle is returned. That way no caller can hold an
          // unregistered instance. Calling get() twice registers two instances.
          LifecycleRegistrar.register(lifecycle);
          return (T) lifecycle;
          // An unknown id is a wiring error, not a runtime condition. It throws AssertionError
          // carrying the id so the bad value is visible in the trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model-scoped component. It keeps one Provider per view model and per use case those view
   * models depend on. The fields are listed alphabetically by type name, so a new binding should
   * go in its sorted place.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {

    /**
     * None of the Provider fields are final, so they can be assigned after the object is
     * constructed. Reading one before it is assigned yields null.
     */
    private Provider<AboutYouViewModel> aboutYouViewModelProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    /**
     * Use cases such as this one are held next to the view models. That lets several view models
     * in the same scope draw from the same provider field.
     */
    private Provider<AddAttachmentUseCase> addAttachmentUseCaseProvider;

    private Provider<AddBookingDialogLogoutViewModel> addBookingDialogLogoutViewModelProvider;

    private Provider<AddBookingDialogViewModel> addBookingDialogViewModelProvider;

    private Provider<AddPaymentMethodsViewModel> addPaymentMethodsViewModelProvider;

    private Provider<AddonChangeViewModel> addonChangeViewModelProvider;

    private Provider<AddonListViewModel> addonListViewModelProvider;

    private Provider<AddonTermsAndConditionsViewModel> addonTermsAndConditionsViewModelProvider;

    private Provider<AddonViewModel> addonViewModelProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<AttachBookingUseCase> attachBookingUseCaseProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    private Provider<BecomeMemberViewModel> becomeMemberViewModelProvider;

    private Provider<BiometricLoginViewModel> biometricLoginViewModelProvider;

    private Provider<BonusPointsViewModel> bonusPointsViewModelProvider;

    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<BookingViewModel> bookingViewModelProvider;

    private Provider<BookingsPagerViewModel> bookingsPagerViewModelProvider;

    private Provider<BookingsViewModel> bookingsViewModelProvider;

    private Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    private Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

    private Provider<CancelMembershipViewModel> cancelMembershipViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CheckInViewModel> checkInViewModelProvider;

    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    private Provider<ChoosePasswordViewModel> choosePasswordViewModelProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<CountryCodePickerViewModel> countryCodePickerViewModelProvider;

    private Provider<CreateMobileKeyViewModel> createMobileKeyViewModelProvider;

    private Provider<CreateWalletKeyUseCase> createWalletKeyUseCaseProvider;

    private Provider<DeveloperSettingsViewModel> developerSettingsViewModelProvider;

    private Provider<EmailForReceiptViewModel> emailForReceiptViewModelProvider;

    /**
     * Analytics helpers are provided in the same scope as the screens that report through them.
     */
    private Provider<FacilityAnalytics> facilityAnalyticsProvider;

    private Provider<FacilityItemsViewModel> facilityItemsViewModelProvider;

    private Provider<FacilityViewModel> facilityViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FetchCancellationInfoUseCase> fetchCancellationInfoUseCaseProvider;

    private Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider;

    private Provider<FindHotelViewModel> findHotelViewModelProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider;

    private Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider;

    private Provider<GetBookingItemUiStateUseCase> getBookingItemUiStateUseCaseProvider;

    private Provider<GetCancellationInfoUseCase> getCancellationInfoUseCaseProvider;

    private Provider<GetCardArtUseCase> getCardArtUseCaseProvider;

    private Provider<GetFacilityBadgeTextUseCase> getFacilityBadgeTextUseCaseProvider;

    private Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider;

    private Provider<GetFacilityGroupTitleUseCase> getFacilityGroupTitleUseCaseProvider;

    private Provider<GetFacilityItemsUiStateUseCase> getFacilityItemsUiStateUseCaseProvider;

    private Provider<GetFacilityScreenUiStateUseCase> getFacilityScreenUiStateUseCaseProvider;

    private Provider<GetFacilityUseCase> getFacilityUseCaseProvider;

    private Provider<GetHotelNamesUseCase> getHotelNamesUseCaseProvider;

    private Provider<GetHotelsUseCase> getHotelsUseCaseProvider;

    private Provider<GetParkingContentUseCase> getParkingContentUseCaseProvider;

    private Provider<GetParkingScreenUiStateUseCase> getParkingScreenUiStateUseCaseProvider;

    private Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

    private Provider<GetPaymentSessionUseCase> getPaymentSessionUseCaseProvider;

    private Provider<GetReceiptSuccessViewModel> getReceiptSuccessViewModelProvider;

    private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

    private Provider<GetUserMemberLoyaltyUseCase> getUserMemberLoyaltyUseCaseProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<GetViewBookingItemUiStateUseCase> getViewBookingItemUiStateUseCaseProvider;

    private Provider<IsWalletInstalledUseCase> isWalletInstalledUseCaseProvider;

    private Provider<LicencesViewModel> licencesViewModelProvider;

    private Provider<LoadBookingViewModel> loadBookingViewModelProvider;

    private Provider<LoadLoggedOutViewBookingUseCase> loadLoggedOutViewBookingUseCaseProvider;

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

    /**
     * Shared by the payment view models in this scope, so they all report through the same
     * provider.
     */
    private Provider<PaymentAnalytics> paymentAnalyticsProvider;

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
  }
}
