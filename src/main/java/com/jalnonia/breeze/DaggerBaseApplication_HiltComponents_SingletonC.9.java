package com.jalnonia.breeze;

import androidx.lifecycle.SavedStateHandle;
import appcontext.ApplicationContextProvider;
import appcontext.ApplicationProvider;
import com.jalnonia.breeze.about.LicencesViewModel;
import com.jalnonia.breeze.about.repository.LicencesRepository;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.ContentfulRepository;
import com.jalnonia.breeze.core.data.repository.FeedbackRepository;
import com.jalnonia.breeze.core.data.repository.MakeChangesRepository;
import com.jalnonia.breeze.core.data.repository.PaymentRepository;
import com.jalnonia.breeze.core.data.repository.PropertiesRepository;
import com.jalnonia.breeze.core.data.repository.ReviewRepository;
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
import com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase;
import com.jalnonia.breeze.feature.feedback.FeedbackViewModel;
import com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase;
import com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase;
import com.jalnonia.breeze.feature.notification.NotificationViewModel;
import com.jalnonia.breeze.feature.payment.PaymentViewModel;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase;
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel;
import com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase;
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider;
import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage;
import com.jalnonia.breeze.feature.review.ReviewViewModel;
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics;
import com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase;
import com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase;
import com.jalnonia.breeze.feature.review.domain.ResetReviewCoolDownUseCase;
import com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase;
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.login.pager.LoginPagerViewModel;
import com.jalnonia.breeze.login.password.LoginViewModel;
import com.jalnonia.breeze.main.MainViewModel;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel;
import com.jalnonia.breeze.mobilekeys.network.MobileKeysService;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.BookingService;
import com.jalnonia.breeze.myStays.booking.BookingViewModel;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel;
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel;
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService;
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
import com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel;
import com.jalnonia.breeze.myStays.makeChanges.analytics.MakeChangesAnalytics;
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel;
import com.jalnonia.breeze.mypage.network.BonusPointsRepository;
import com.jalnonia.breeze.mypage.network.MemberPointsRepository;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_Factory;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInRepository;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel;
import com.jalnonia.breeze.profile.ProfileViewModel;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel;
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel;
import com.jalnonia.breeze.profile.network.MemberSegmentService;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel;
import com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository;
import com.jalnonia.breeze.reset.network.NewPasswordService;
import com.jalnonia.breeze.reset.network.ResetPasswordService;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel;
import com.jalnonia.breeze.shared.room.BookingDao;
import com.jalnonia.breeze.shared.utils.AppEncryption;
import com.jalnonia.breeze.shared.utils.BuildVersionProvider;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;
import com.jalnonia.breeze.storage.AppPreferences;
import com.jalnonia.breeze.update.ForceUpdateViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Component instance for one view model creation. It is built with a single SavedStateHandle and
   * a single ViewModelLifecycle. Objects that live app-wide are not built here; they are read from
   * singletonCImpl's providers on every request.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * getSavedStateHandle returns this field, so every case below that asks for a SavedStateHandle
     * gets this one handle. A view model and anything else built through the same component
     * therefore share state written to it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Java runs field initializers before the rest of the constructor body, so this self-reference
     * is already non-null when initialize and initialize2 run. Moving it into the constructor
     * below those calls would leave it null for them.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Private, so only code inside the enclosing top-level class can create a component. The
     * lifecycle parameter goes only to the two initializers and is never kept in a field.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Keep these assignments ahead of the initialize calls. Anything those calls reach through
      // this instance would otherwise see null fields.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Both initializers run exactly once per component, initialize first. They receive the
      // constructor parameters directly, not the fields.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Provider whose behaviour is chosen by an integer id fixed at construction, so one class can
     * stand in for many bindings. It keeps references to the singleton, activity-retained and
     * view-model components, so a case can draw dependencies from any of the three levels.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which object get0 builds. Valid values here are 0 to 99, and the id must name the
       * same type the caller expects for T.
       */
      private final int id;

      /**
       * Nothing is checked at construction. A bad id or a mismatched T shows up only when get0
       * runs.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      // Builds the view models and use cases for ids 0 to 99.
      @SuppressWarnings("unchecked")
      private T get0() {
        // Every case calls new or a factory's newInstance, so each call builds a fresh object and
        // nothing is cached in this method. The (T) casts are unchecked because T is erased. A
        // provider created with an id whose type differs from its declared T does not fail here;
        // it fails with ClassCastException where the caller uses the result.
        switch (id) {
          // Cases pick either ApplicationProvider or ApplicationContextProvider to match their
          // constructor. Both are given the same applicationContextModule from singletonCImpl.
          case 0: // com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel
          return (T) new AboutYouViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 1: // com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel
          // Each get() result is cast to the parameter type it fills. A provider that yields some
          // other type throws ClassCastException only when this case runs, not earlier.
          return (T) new AccountSettingsViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 2: // com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel
          // Use cases needed by a view model come from this component's own providers. Their ids
          // follow the first view model that needs them: LoadLoggedOutViewBookingUseCase is id 3,
          // right after this view model at id 2.
          return (T) new AddBookingDialogLogoutViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.hotelRepositoryProvider(singletonCImpl).get(), (LoadLoggedOutViewBookingUseCase) ViewModelCImpl.loadLoggedOutViewBookingUseCaseProvider(viewModelCImpl).get());

          case 3: // com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase
          // Besides BookingRepository, this use case reads BookingDao directly.
          // GetViewBookingItemUiStateUseCase (id 23) and GetBookingItemUiStateUseCase (id 28) also
          // take the DAO directly.
          return (T) new LoadLoggedOutViewBookingUseCase((BookingDao) SingletonCImpl.bookingDaoProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 4: // com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel
          return (T) new AddBookingDialogViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.hotelRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (AddBookingService) SingletonCImpl.addBookingServiceProvider(singletonCImpl).get());

          case 5: // com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel
          // The add-card session use case comes from a direct method call, not a provider get.
          // PaymentAnalytics is taken from the same provider that PaymentViewModel (id 82) uses.
          return (T) new AddPaymentMethodsViewModel((PaymentAnalytics) ViewModelCImpl.paymentAnalyticsProvider(viewModelCImpl).get(), (GetPaymentMethodsUseCase) ViewModelCImpl.getPaymentMethodsUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getAddCardSessionUseCase(viewModelCImpl));

          case 6: // com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics
          // This case constructs a new PaymentAnalytics every time it runs. It shares the
          // singleton AdyenDataStorage provider with PaymentViewModel.
          return (T) new PaymentAnalytics((AdyenDataStorage) SingletonCImpl.adyenDataStorageProvider(singletonCImpl).get());

          case 7: // com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase
          return (T) new GetPaymentMethodsUseCase((PaymentRepository) SingletonCImpl.paymentRepositoryProvider(singletonCImpl).get());

          case 8: // com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel
          return (T) new AddonChangeViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 9: // com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel
          return (T) new AddonListViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get());

          case 10: // com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel
          return (T) new AddonTermsAndConditionsViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get());

          case 11: // com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel
          return (T) new AddonViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get());

          case 12: // com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel
          return (T) new AppSettingsViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 13: // com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel
          // logoutService is obtained by a direct call on SingletonCImpl rather than through a
          // provider get. CancelMembershipViewModel (id 31) and MainViewModel (id 67) receive it
          // the same way.
          return (T) new BaseActivityViewModel(SingletonCImpl.logoutService(singletonCImpl), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (NotificationService) SingletonCImpl.notificationServiceProvider(singletonCImpl).get());

          case 14: // com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel
          return (T) new BecomeMemberViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), SingletonCImpl.signUpService(singletonCImpl));

          case 15: // com.jalnonia.breeze.login.biometric.BiometricLoginViewModel
          return (T) new BiometricLoginViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.appEncryptionProvider(singletonCImpl).get(), (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get(), (BuildVersionProvider) SingletonCImpl.buildVersionProviderProvider(singletonCImpl).get());

          case 16: // com.jalnonia.breeze.mypage.ui.BonusPointsViewModel
          // This is the only case that does not call new directly.
          // BonusPointsViewModel_Factory.newInstance builds the object, which then goes through
          // injectBonusPointsViewModel, and that call's result is what the caller receives. The
          // constructor has finished before the injection step, so anything that step sets is not
          // available while the constructor runs.
          return (T) ViewModelCImpl.injectBonusPointsViewModel(viewModelCImpl, BonusPointsViewModel_Factory.newInstance((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (MemberPointsRepository) SingletonCImpl.memberPointsRepositoryProvider(singletonCImpl).get(), (BonusPointsRepository) SingletonCImpl.bonusPointsRepositoryProvider(singletonCImpl).get()));

          case 17: // com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel
          return (T) new BookingDetailsViewModel(ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get());

          case 18: // com.jalnonia.breeze.myStays.booking.BookingViewModel
          // Eleven positional arguments; their order must match BookingViewModel's constructor.
          // The last three are the use cases built by cases 19, 20 and 21 through this component.
          // Everything before them comes from singletonCImpl.
          return (T) new BookingViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.hotelRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.remoteConfigProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (GetFacilityGroupItemsUseCase) ViewModelCImpl.getFacilityGroupItemsUseCaseProvider(viewModelCImpl).get(), (FetchFacilitiesUseCase) ViewModelCImpl.fetchFacilitiesUseCaseProvider(viewModelCImpl).get(), (RegisterBookingViewedUseCase) ViewModelCImpl.registerBookingViewedUseCaseProvider(viewModelCImpl).get());

          case 19: // com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase
          // GetFacilityGroupItemsUseCase and FetchFacilitiesUseCase (id 20) are also requested by
          // DeveloperSettingsViewModel (id 40). A change to either constructor therefore affects
          // both view models.
          return (T) new GetFacilityGroupItemsUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get());

          case 20: // com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase
          return (T) new FetchFacilitiesUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get());

          case 21: // com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase
          return (T) new RegisterBookingViewedUseCase((ReviewRepository) SingletonCImpl.reviewRepositoryProvider(singletonCImpl).get());

          case 22: // com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel
          return (T) new BookingsPagerViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (GetViewBookingItemUiStateUseCase) ViewModelCImpl.getViewBookingItemUiStateUseCaseProvider(viewModelCImpl).get());

          case 23: // com.jalnonia.breeze.myStays.domain.GetViewBookingItemUiStateUseCase
          // This constructor takes GetBookingActionDataUseCase before GetBadgeTextUseCase.
          // GetBookingItemUiStateUseCase (id 28) takes the same two use cases in the opposite
          // order, so tie each argument list to its own constructor rather than copying one to the
          // other.
          return (T) new GetViewBookingItemUiStateUseCase((BookingDao) SingletonCImpl.bookingDaoProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (GetBookingActionDataUseCase) ViewModelCImpl.getBookingActionDataUseCaseProvider(viewModelCImpl).get(), (GetBadgeTextUseCase) ViewModelCImpl.getBadgeTextUseCaseProvider(viewModelCImpl).get());

          case 24: // com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase
          // GetBookingActionDataUseCase is requested from two places, ids 23 and 28. Each request
          // through this case yields a new instance.
          return (T) new GetBookingActionDataUseCase((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 25: // com.jalnonia.breeze.myStays.domain.GetBadgeTextUseCase
          return (T) new GetBadgeTextUseCase((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 26: // com.jalnonia.breeze.myStays.bookings.BookingsViewModel
          return (T) new BookingsViewModel((BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.remoteConfigProvider(singletonCImpl).get(), (AttachBookingUseCase) ViewModelCImpl.attachBookingUseCaseProvider(viewModelCImpl).get(), (GetBookingItemUiStateUseCase) ViewModelCImpl.getBookingItemUiStateUseCaseProvider(viewModelCImpl).get(), (UpdateTabBookingsUseCase) ViewModelCImpl.updateTabBookingsUseCaseProvider(viewModelCImpl).get());

          case 27: // com.jalnonia.breeze.myStays.domain.AttachBookingUseCase
          return (T) new AttachBookingUseCase((AddBookingService) SingletonCImpl.addBookingServiceProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 28: // com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase
          return (T) new GetBookingItemUiStateUseCase((BookingDao) SingletonCImpl.bookingDaoProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (GetBadgeTextUseCase) ViewModelCImpl.getBadgeTextUseCaseProvider(viewModelCImpl).get(), (GetBookingActionDataUseCase) ViewModelCImpl.getBookingActionDataUseCaseProvider(viewModelCImpl).get());

          case 29: // com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase
          return (T) new UpdateTabBookingsUseCase((BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.remoteConfigProvider(singletonCImpl).get());

          case 30: // com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel
          return (T) new BottomNavigationViewModel();

          case 31: // com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel
          return (T) new CancelMembershipViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (CancelMembershipService) SingletonCImpl.cancelMembershipServiceProvider(singletonCImpl).get(), SingletonCImpl.logoutService(singletonCImpl), (NotificationService) SingletonCImpl.notificationServiceProvider(singletonCImpl).get());

          case 32: // com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel
          return (T) new ChangePasswordViewModel(ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (ChangePasswordService) SingletonCImpl.changePasswordServiceProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.appEncryptionProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.remoteConfigProvider(singletonCImpl).get());

          case 33: // com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel
          return (T) new CheckInViewModel((CheckInRepository) SingletonCImpl.checkInRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (RegisterCheckInCompletedUseCase) ViewModelCImpl.registerCheckInCompletedUseCaseProvider(viewModelCImpl).get());

          case 34: // com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase
          return (T) new RegisterCheckInCompletedUseCase((ReviewRepository) SingletonCImpl.reviewRepositoryProvider(singletonCImpl).get());

          case 35: // com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel
          return (T) new CheckOutViewModel((CheckOutService) SingletonCImpl.checkOutServiceProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 36: // com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel
          // ChoosePasswordViewModel takes the SavedStateHandle first, as do AboutYouViewModel,
          // BecomeMemberViewModel and ContactDetailsViewModel. It also needs signUpService, which
          // comes from a direct call rather than a provider get.
          return (T) new ChoosePasswordViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), SingletonCImpl.signUpService(singletonCImpl), ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (RemoteConfig) SingletonCImpl.remoteConfigProvider(singletonCImpl).get());

          case 37: // com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel
          return (T) new ContactDetailsViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 38: // com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel
          return (T) new CountryCodePickerViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 39: // com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel
          return (T) new CreateMobileKeyViewModel((BookingService) SingletonCImpl.bookingServiceProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 40: // com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel
          return (T) new DeveloperSettingsViewModel((AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.hotelRepositoryProvider(singletonCImpl).get(), (GetFacilityGroupItemsUseCase) ViewModelCImpl.getFacilityGroupItemsUseCaseProvider(viewModelCImpl).get(), (FetchFacilitiesUseCase) ViewModelCImpl.fetchFacilitiesUseCaseProvider(viewModelCImpl).get(), (NotificationService) SingletonCImpl.notificationServiceProvider(singletonCImpl).get(), (ReviewRepository) SingletonCImpl.reviewRepositoryProvider(singletonCImpl).get());

          case 41: // com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel
          return (T) new EmailForReceiptViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 42: // com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel
          // FacilityItemsViewModel takes the SavedStateHandle as its last argument.
          // FacilityViewModel, MakeChangesViewModel, NotificationViewModel, PaymentViewModel and
          // RemovePaymentMethodViewModel do the same.
          return (T) new FacilityItemsViewModel((GetFacilityItemsUiStateUseCase) ViewModelCImpl.getFacilityItemsUiStateUseCaseProvider(viewModelCImpl).get(), (GetFacilityGroupTitleUseCase) ViewModelCImpl.getFacilityGroupTitleUseCaseProvider(viewModelCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 43: // com.jalnonia.breeze.myStays.domain.GetFacilityItemsUiStateUseCase
          return (T) new GetFacilityItemsUiStateUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 44: // com.jalnonia.breeze.myStays.domain.GetFacilityGroupTitleUseCase
          return (T) new GetFacilityGroupTitleUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 45: // com.jalnonia.breeze.feature.facilities.FacilityViewModel
          // FacilityViewModel pulls in a chain of use cases. The facility screen state (46) needs
          // GetFacilityUseCase (47) and the badge text use case (48). The parking screen state
          // (49) needs parking content (50) and also GetFacilityUseCase. TrackCtaBookUseCase (51)
          // needs FacilityAnalytics (52).
          return (T) new FacilityViewModel((GetFacilityScreenUiStateUseCase) ViewModelCImpl.getFacilityScreenUiStateUseCaseProvider(viewModelCImpl).get(), (GetParkingScreenUiStateUseCase) ViewModelCImpl.getParkingScreenUiStateUseCaseProvider(viewModelCImpl).get(), (TrackCtaBookUseCase) ViewModelCImpl.trackCtaBookUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 46: // com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase
          return (T) new GetFacilityScreenUiStateUseCase((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (GetFacilityUseCase) ViewModelCImpl.getFacilityUseCaseProvider(viewModelCImpl).get(), (GetFacilityBadgeTextUseCase) ViewModelCImpl.getFacilityBadgeTextUseCaseProvider(viewModelCImpl).get());

          case 47: // com.jalnonia.breeze.myStays.domain.GetFacilityUseCase
          return (T) new GetFacilityUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get());

          case 48: // com.jalnonia.breeze.feature.facilities.domain.GetFacilityBadgeTextUseCase
          return (T) new GetFacilityBadgeTextUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 49: // com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase
          // GetFacilityUseCase is requested by both screen-state use cases. A change to its
          // constructor touches cases 46 and 49 as well as this one.
          return (T) new GetParkingScreenUiStateUseCase((GetParkingContentUseCase) ViewModelCImpl.getParkingContentUseCaseProvider(viewModelCImpl).get(), (GetFacilityUseCase) ViewModelCImpl.getFacilityUseCaseProvider(viewModelCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 50: // com.jalnonia.breeze.feature.facilities.domain.GetParkingContentUseCase
          return (T) new GetParkingContentUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 51: // com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase
          return (T) new TrackCtaBookUseCase((PropertiesRepository) SingletonCImpl.propertiesRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.hotelRepositoryProvider(singletonCImpl).get(), (FacilityAnalytics) ViewModelCImpl.facilityAnalyticsProvider(viewModelCImpl).get());

          case 52: // com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics
          // Takes no arguments, yet it is reached through a provider from TrackCtaBookUseCase.
          // MakeChangesAnalytics, by contrast, is created inline in id 69.
          return (T) new FacilityAnalytics();

          case 53: // com.jalnonia.breeze.feature.feedback.FeedbackViewModel
          return (T) new FeedbackViewModel(ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (GetHotelsUseCase) ViewModelCImpl.getHotelsUseCaseProvider(viewModelCImpl).get(), (GetHotelNamesUseCase) ViewModelCImpl.getHotelNamesUseCaseProvider(viewModelCImpl).get(), (SendFeedbackUseCase) ViewModelCImpl.sendFeedbackUseCaseProvider(viewModelCImpl).get(), (AddAttachmentUseCase) ViewModelCImpl.addAttachmentUseCaseProvider(viewModelCImpl).get());

          case 54: // com.jalnonia.breeze.core.domain.GetHotelsUseCase
          return (T) new GetHotelsUseCase((HotelRepository) SingletonCImpl.hotelRepositoryProvider(singletonCImpl).get());

          case 55: // com.jalnonia.breeze.core.domain.GetHotelNamesUseCase
          return (T) new GetHotelNamesUseCase((HotelRepository) SingletonCImpl.hotelRepositoryProvider(singletonCImpl).get());

          case 56: // com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase
          // Needs the application object and GetUserIdUseCase (id 57) in addition to the feedback
          // repository. GetUserIdUseCase reads only UserRepository.
          return (T) new SendFeedbackUseCase((FeedbackRepository) SingletonCImpl.feedbackRepositoryProvider(singletonCImpl).get(), (GetUserIdUseCase) ViewModelCImpl.getUserIdUseCaseProvider(viewModelCImpl).get(), ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 57: // com.jalnonia.breeze.core.domain.GetUserIdUseCase
          return (T) new GetUserIdUseCase((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 58: // com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase
          // AddAttachmentUseCase shares the feedback repository provider with SendFeedbackUseCase
          // and also reads AppPreferences.
          return (T) new AddAttachmentUseCase((FeedbackRepository) SingletonCImpl.feedbackRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());

          case 59: // com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel
          return (T) new FindHotelViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 60: // com.jalnonia.breeze.update.ForceUpdateViewModel
          return (T) new ForceUpdateViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 61: // com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel
          return (T) new GetReceiptSuccessViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 62: // com.jalnonia.breeze.about.LicencesViewModel
          return (T) new LicencesViewModel((LicencesRepository) SingletonCImpl.licencesRepositoryProvider(singletonCImpl).get());

          case 63: // com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel
          return (T) new LoadBookingViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 64: // com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel
          return (T) new LoadMobileKeyViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (MobileKeysService) SingletonCImpl.mobileKeysServiceProvider(singletonCImpl).get(), (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get());

          case 65: // com.jalnonia.breeze.login.pager.LoginPagerViewModel
          return (T) new LoginPagerViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get());

          case 66: // com.jalnonia.breeze.login.password.LoginViewModel
          return (T) new LoginViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.appEncryptionProvider(singletonCImpl).get(), (LoginService) SingletonCImpl.loginServiceProvider(singletonCImpl).get());

          case 67: // com.jalnonia.breeze.main.MainViewModel
          return (T) new MainViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), SingletonCImpl.logoutService(singletonCImpl), (NotificationService) SingletonCImpl.notificationServiceProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (ReviewRepository) SingletonCImpl.reviewRepositoryProvider(singletonCImpl).get());

          case 68: // com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel
          // maintenanceBannerUseCase comes from a direct method call on this component, not from a
          // case of this switch.
          return (T) new MaintenanceBannerViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (ContentfulRepository) SingletonCImpl.contentfulRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.maintenanceBannerUseCase(viewModelCImpl));

          case 69: // com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel
          // MakeChangesAnalytics is constructed inline, so each MakeChangesViewModel gets its own
          // instance, independent of any provider. The three use cases before it, ids 70 to 72,
          // all draw on the same MakeChangesRepository provider.
          return (T) new MakeChangesViewModel(ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (FetchCancellationInfoUseCase) ViewModelCImpl.fetchCancellationInfoUseCaseProvider(viewModelCImpl).get(), (CancelBookingUseCase) ViewModelCImpl.cancelBookingUseCaseProvider(viewModelCImpl).get(), (GetCancellationInfoUseCase) ViewModelCImpl.getCancellationInfoUseCaseProvider(viewModelCImpl).get(), new MakeChangesAnalytics(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 70: // com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase
          return (T) new FetchCancellationInfoUseCase((MakeChangesRepository) SingletonCImpl.makeChangesRepositoryProvider(singletonCImpl).get());

          case 71: // com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase
          return (T) new CancelBookingUseCase((MakeChangesRepository) SingletonCImpl.makeChangesRepositoryProvider(singletonCImpl).get());

          case 72: // com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase
          return (T) new GetCancellationInfoUseCase((MakeChangesRepository) SingletonCImpl.makeChangesRepositoryProvider(singletonCImpl).get());

          case 73: // com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel
          return (T) new MobileKeySettingsViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 74: // com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel
          return (T) new MobileKeysInfoViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (MobileKeysManager) SingletonCImpl.mobileKeysManagerProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get());

          case 75: // com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel
          return (T) new MyBookingPagerViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.addonRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 76: // com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel
          // Eight positional arguments, including three password services of different types.
          // Their order must match the NewPasswordViewModel constructor, and the casts detect a
          // wrong type only at run time.
          return (T) new NewPasswordViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (NewPasswordService) SingletonCImpl.newPasswordServiceProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.remoteConfigProvider(singletonCImpl).get(), (ResetPasswordService) SingletonCImpl.resetPasswordServiceProvider(singletonCImpl).get(), (ChangePasswordService) SingletonCImpl.changePasswordServiceProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.appEncryptionProvider(singletonCImpl).get());

          case 77: // com.jalnonia.breeze.feature.notification.NotificationViewModel
          return (T) new NotificationViewModel(ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (NotificationService) SingletonCImpl.notificationServiceProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 78: // com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel
          return (T) new PaymentCheckInViewModel((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 79: // com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel
          return (T) new PaymentDetailsViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 80: // com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel
          return (T) new PaymentImpendimentViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 81: // com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel
          return (T) new PaymentTabViewModel((BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 82: // com.jalnonia.breeze.feature.payment.PaymentViewModel
          // Shares the PaymentAnalytics provider with id 5. It reads AdyenDataStorage from the
          // same singleton provider that PaymentAnalytics (id 6) is built with.
          return (T) new PaymentViewModel((GetPaymentSessionUseCase) ViewModelCImpl.getPaymentSessionUseCaseProvider(viewModelCImpl).get(), (PaymentAnalytics) ViewModelCImpl.paymentAnalyticsProvider(viewModelCImpl).get(), (AdyenDataStorage) SingletonCImpl.adyenDataStorageProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 83: // com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase
          // Besides the payment repository, the session use case needs AdyenConfigurationProvider.
          // GetPaymentMethodsUseCase (7) and RemovePaymentMethodUseCase (94) need only the
          // repository.
          return (T) new GetPaymentSessionUseCase((PaymentRepository) SingletonCImpl.paymentRepositoryProvider(singletonCImpl).get(), (AdyenConfigurationProvider) SingletonCImpl.adyenConfigurationProviderProvider(singletonCImpl).get());

          case 84: // com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel
          return (T) new PersonalDetailsDialogViewModel(ApplicationContextProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.bookingRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 85: // com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel
          // The three user use cases (86 to 88) each read only UserRepository. They are still
          // built one per request through this component's providers.
          return (T) new PersonalDetailsViewModel(ApplicationProvider.provide(SingletonCImpl.applicationContextModule(singletonCImpl)), (GetUserUseCase) ViewModelCImpl.getUserUseCaseProvider(viewModelCImpl).get(), (SaveMemberInformationUseCase) ViewModelCImpl.saveMemberInformationUseCaseProvider(viewModelCImpl).get(), (GetUserMemberLoyaltyUseCase) ViewModelCImpl.getUserMemberLoyaltyUseCaseProvider(viewModelCImpl).get());

          case 86: // com.jalnonia.breeze.core.domain.GetUserUseCase
          return (T) new GetUserUseCase((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 87: // com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase
          return (T) new SaveMemberInformationUseCase((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 88: // com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase
          return (T) new GetUserMemberLoyaltyUseCase((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get());

          case 89: // com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel
          // Here the SavedStateHandle is the third argument, not the last as in most cases that
          // take one. pointTransactionsService is obtained by a direct call, not a provider get.
          return (T) new PointTransactionsViewModel((MemberPointsRepository) SingletonCImpl.memberPointsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.pointTransactionsService(singletonCImpl), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 90: // com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel
          return (T) new PreferencesViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (MemberSegmentService) SingletonCImpl.memberSegmentServiceProvider(singletonCImpl).get());

          case 91: // com.jalnonia.breeze.profile.ProfileViewModel
          return (T) new ProfileViewModel((UserRepository) SingletonCImpl.userRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (MemberSegmentService) SingletonCImpl.memberSegmentServiceProvider(singletonCImpl).get());

          case 92: // com.jalnonia.breeze.registerPoints.RegisterPointsViewModel
          return (T) new RegisterPointsViewModel((RegisterPointsRepository) SingletonCImpl.registerPointsRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 93: // com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel
          return (T) new RemovePaymentMethodViewModel((RemovePaymentMethodUseCase) ViewModelCImpl.removePaymentMethodUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 94: // com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase
          return (T) new RemovePaymentMethodUseCase((PaymentRepository) SingletonCImpl.paymentRepositoryProvider(singletonCImpl).get());

          case 95: // com.jalnonia.breeze.reset.password.ResetPasswordViewModel
          return (T) new ResetPasswordViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get(), (ResetPasswordService) SingletonCImpl.resetPasswordServiceProvider(singletonCImpl).get());

          case 96: // com.jalnonia.breeze.reset.success.ResetSuccessViewModel
          return (T) new ResetSuccessViewModel((CopyRepository) SingletonCImpl.copyRepositoryProvider(singletonCImpl).get());

          case 97: // com.jalnonia.breeze.feature.review.ReviewViewModel
          // ReviewAnalytics and ShowReviewDialogUseCase are ids 98 and 99, the last two this
          // method builds. The cool-down and tracking use cases come from this component's
          // providers.
          return (T) new ReviewViewModel((ReviewAnalytics) ViewModelCImpl.reviewAnalyticsProvider(viewModelCImpl).get(), (ShowReviewDialogUseCase) ViewModelCImpl.showReviewDialogUseCaseProvider(viewModelCImpl).get(), (ResetReviewCoolDownUseCase) ViewModelCImpl.resetReviewCoolDownUseCaseProvider(viewModelCImpl).get(), (TrackReviewDialogTriggeredUseCase) ViewModelCImpl.trackReviewDialogTriggeredUseCaseProvider(viewModelCImpl).get());

          case 98: // com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics
          return (T) new ReviewAnalytics();

          case 99: // com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase
          return (T) new ShowReviewDialogUseCase((ReviewRepository) SingletonCImpl.reviewRepositoryProvider(singletonCImpl).get());

          // Any id outside 0 to 99 ends here, so a wrong id fails at the first request instead of
          // returning an unrelated object. AssertionError puts the id in its message; id 100, for
          // example, gives the message "100".
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
