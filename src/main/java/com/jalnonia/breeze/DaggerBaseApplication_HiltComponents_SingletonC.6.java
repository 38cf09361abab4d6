package com.jalnonia.breeze;

import androidx.lifecycle.SavedStateHandle;
import com.jalnonia.breeze.core.domain.GetHotelNamesUseCase;
import com.jalnonia.breeze.core.domain.GetHotelsUseCase;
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
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase;
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel;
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
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel;
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;
import com.jalnonia.breeze.update.ForceUpdateViewModel;

import providers.NoOpBooleanCallback;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

/**
 * Outer holder for the per-view-model component class below; only ViewModelCImpl appears here.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Keeps one Provider per view model and per use case or analytics type it hands out. Every
   * provider is built in initialize from the same three component references plus an index. The
   * order of the field declarations has no link to that index.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * Field order is neither alphabetical nor index order, so look a provider up by type, not by
     * position.
     */
    private Provider<CancelMembershipViewModel> cancelMembershipViewModelProvider;

    private Provider<AboutYouViewModel> aboutYouViewModelProvider;

    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    private Provider<AddonViewModel> addonViewModelProvider;

    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<BookingViewModel> bookingViewModelProvider;

    private Provider<BonusPointsViewModel> bonusPointsViewModelProvider;

    private Provider<AddonListViewModel> addonListViewModelProvider;

    private Provider<AddonTermsAndConditionsViewModel> addonTermsAndConditionsViewModelProvider;

    private Provider<FindHotelViewModel> findHotelViewModelProvider;

    private Provider<BookingsPagerViewModel> bookingsPagerViewModelProvider;

    private Provider<CountryCodePickerViewModel> countryCodePickerViewModelProvider;

    private Provider<BookingsViewModel> bookingsViewModelProvider;

    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    /**
     * Use-case fields have the same Provider<T> type as view-model fields. They differ only in
     * that initialize passes them through NoOpBooleanCallback.provider.
     */
    private Provider<AttachBookingUseCase> attachBookingUseCaseProvider;

    private Provider<CheckInViewModel> checkInViewModelProvider;

    private Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

    private Provider<FetchCancellationInfoUseCase> fetchCancellationInfoUseCaseProvider;

    private Provider<GetHotelNamesUseCase> getHotelNamesUseCaseProvider;

    private Provider<BecomeMemberViewModel> becomeMemberViewModelProvider;

    private Provider<AddAttachmentUseCase> addAttachmentUseCaseProvider;

    private Provider<GetReceiptSuccessViewModel> getReceiptSuccessViewModelProvider;

    private Provider<AddBookingDialogLogoutViewModel> addBookingDialogLogoutViewModelProvider;

    private Provider<AddBookingDialogViewModel> addBookingDialogViewModelProvider;

    private Provider<AddPaymentMethodsViewModel> addPaymentMethodsViewModelProvider;

    private Provider<AddonChangeViewModel> addonChangeViewModelProvider;

    private Provider<BiometricLoginViewModel> biometricLoginViewModelProvider;

    private Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChoosePasswordViewModel> choosePasswordViewModelProvider;

    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    private Provider<CreateMobileKeyViewModel> createMobileKeyViewModelProvider;

    private Provider<DeveloperSettingsViewModel> developerSettingsViewModelProvider;

    private Provider<EmailForReceiptViewModel> emailForReceiptViewModelProvider;

    /**
     * Analytics types are handled like use cases: their providers are also passed through
     * NoOpBooleanCallback.provider.
     */
    private Provider<FacilityAnalytics> facilityAnalyticsProvider;

    private Provider<FacilityItemsViewModel> facilityItemsViewModelProvider;

    private Provider<FacilityViewModel> facilityViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider;

    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    private Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider;

    private Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider;

    private Provider<GetBookingItemUiStateUseCase> getBookingItemUiStateUseCaseProvider;

    private Provider<GetCancellationInfoUseCase> getCancellationInfoUseCaseProvider;

    private Provider<GetFacilityBadgeTextUseCase> getFacilityBadgeTextUseCaseProvider;

    private Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider;

    private Provider<GetFacilityGroupTitleUseCase> getFacilityGroupTitleUseCaseProvider;

    private Provider<GetFacilityItemsUiStateUseCase> getFacilityItemsUiStateUseCaseProvider;

    private Provider<GetFacilityScreenUiStateUseCase> getFacilityScreenUiStateUseCaseProvider;

    private Provider<GetFacilityUseCase> getFacilityUseCaseProvider;

    private Provider<GetHotelsUseCase> getHotelsUseCaseProvider;

    private Provider<GetParkingContentUseCase> getParkingContentUseCaseProvider;

    private Provider<GetParkingScreenUiStateUseCase> getParkingScreenUiStateUseCaseProvider;

    private Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

    private Provider<GetPaymentSessionUseCase> getPaymentSessionUseCaseProvider;

    // Binds each provider to its SwitchingProvider factory index; use-case and analytics
    // providers are additionally wrapped.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // In every line below, the only argument that changes is the trailing index, so the index
      // alone decides what each provider yields. Two fields given the same index would yield the
      // same thing. View-model providers are never passed through NoOpBooleanCallback.provider
      // here, while every use-case and analytics provider is.
      this.aboutYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // Lines run in block order, not index order. Index 3 is assigned one line before index 2,
      // and the same pattern repeats below. Each cluster of passed-through providers comes just
      // ahead of the view-model provider whose index is just below theirs. Keep a new
      // passed-through provider inside its cluster, ahead of that view-model line.
      this.loadLoggedOutViewBookingUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.addBookingDialogLogoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addBookingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // Indices 6 and 7 are set before the view-model provider at 5. This gives the sequence 4, 6,
      // 7, 5, 8 across these lines.
      this.paymentAnalyticsProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.getPaymentMethodsUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      this.addPaymentMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.addonChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.addonListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.addonTermsAndConditionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.addonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.appSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.baseActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.becomeMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.biometricLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.bonusPointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.bookingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      // Indices 19, 20 and 21 come before the booking view-model provider at 18, which is assigned
      // right after them.
      this.getFacilityGroupItemsUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.fetchFacilitiesUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.registerBookingViewedUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.bookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      // Order within a cluster need not be ascending either. Here it runs 24, 25, 23, then the
      // pager view-model provider at 22. So the passed-through provider at 23 follows 24 and 25
      // and precedes 22.
      this.getBookingActionDataUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.getBadgeTextUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.getViewBookingItemUiStateUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.bookingsPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // Indices 27, 28 and 29 precede the bookings view-model provider at 26.
      this.attachBookingUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.getBookingItemUiStateUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.updateTabBookingsUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.bookingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.bottomNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.cancelMembershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      // A cluster can be a single line. Index 34 is set just before the check-in view-model
      // provider at 33.
      this.registerCheckInCompletedUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.checkInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.checkOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.choosePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.contactDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.countryCodePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.createMobileKeyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.developerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.emailForReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      // The facility block is the longest. It runs 43, 44, then view model 42, then 47, 48, 46,
      // 50, 49, 52, 51, and only then view model 45. Inside it, smaller sub-runs repeat the
      // pattern of higher indices before lower ones, for example 47 and 48 before 46, 50 before
      // 49, and 52 before 51.
      this.getFacilityItemsUiStateUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.getFacilityGroupTitleUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44));
      this.facilityItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.getFacilityUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.getFacilityBadgeTextUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.getFacilityScreenUiStateUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.getParkingContentUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.getParkingScreenUiStateUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      // Analytics at 52 is set before 51, matching the order used for the use-case pairs above.
      this.facilityAnalyticsProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.trackCtaBookUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.facilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      // Indices 54 and 55 and the run 57, 56, 58 all precede the feedback view-model provider at
      // 53, which closes this block.
      this.getHotelsUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      this.getHotelNamesUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      // Index 57 is set before 56, the same higher-before-lower pairing seen in the facility
      // block.
      this.getUserIdUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57));
      this.sendFeedbackUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      this.addAttachmentUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      // From 59 to 68 each line is a plain view-model provider, so index and line order agree.
      this.findHotelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.forceUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.getReceiptSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.licencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.loadBookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.loadMobileKeyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.loginPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.maintenanceBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      // Indices 70, 71 and 72 precede the view-model provider at 69.
      this.fetchCancellationInfoUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70));
      this.cancelBookingUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71));
      this.getCancellationInfoUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72));
      this.makeChangesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.mobileKeySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.mobileKeysInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.myBookingPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.newPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.paymentCheckInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.paymentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.paymentImpendimentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.paymentTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      // Index 83 is set just before the view-model provider at 82.
      this.getPaymentSessionUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83));
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.personalDetailsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      // Indices 86, 87 and 88 precede the view-model provider at 85.
      this.getUserUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86));
      this.saveMemberInformationUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87));
      this.getUserMemberLoyaltyUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88));
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.pointTransactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.preferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.registerPointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      // Index 94 is set just before the view-model provider at 93.
      this.removePaymentMethodUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94));
      this.removePaymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.resetSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      // Indices 98, 99 and 100 are all passed through NoOpBooleanCallback.provider, and no
      // view-model line follows them in this method.
      this.reviewAnalyticsProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98));
      this.showReviewDialogUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99));
      this.resetReviewCoolDownUseCaseProvider = NoOpBooleanCallback.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100));
    }
  }
}
