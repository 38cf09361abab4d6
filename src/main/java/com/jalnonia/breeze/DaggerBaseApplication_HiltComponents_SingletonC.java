/*
 * Builds and hands out the app's objects through a tree of Hilt components: a singleton component
 * at the root, with child components for the retained-activity scope, activities, fragments,
 * views, view models and services, each holding references to its parents. Each component keeps
 * provider fields that hold integer-indexed SwitchingProvider objects. Their get() method switches
 * on the index to construct one type and fetches that type's inputs from other providers through
 * static accessor methods, so nothing is built until first requested. Singleton bindings are
 * wrapped in DoubleCheck and kept; use cases in the view-model component are wrapped in
 * SingleCheck, and view models are built anew on each request. Builders check their required input
 * before build().
 */
package com.jalnonia.breeze;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.about.LicencesFragment;
import com.jalnonia.breeze.about.LicencesViewModel;
import com.jalnonia.breeze.about.LicencesViewModel_HiltModules;
import com.jalnonia.breeze.about.repository.LicencesRepository;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.ContentfulRepository;
import com.jalnonia.breeze.core.data.repository.FeedbackRepository;
import com.jalnonia.breeze.core.data.repository.MakeChangesRepository;
import com.jalnonia.breeze.core.data.repository.MobileKeyRepository;
import com.jalnonia.breeze.core.data.repository.PaymentRepository;
import com.jalnonia.breeze.core.data.repository.PropertiesRepository;
import com.jalnonia.breeze.core.data.repository.ReviewRepository;
import com.jalnonia.breeze.core.data.service.FirebaseMessageService;
import com.jalnonia.breeze.core.data.service.FirebaseMessageService_MembersInjector;
import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.core.database.dao.CancellationInfoDao;
import com.jalnonia.breeze.core.database.dao.PropertiesDao;
import com.jalnonia.breeze.core.database.dao.ReviewDao;
import com.jalnonia.breeze.core.domain.GetHotelNamesUseCase;
import com.jalnonia.breeze.core.domain.GetHotelsUseCase;
import com.jalnonia.breeze.core.domain.GetUserIdUseCase;
import com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase;
import com.jalnonia.breeze.core.domain.GetUserUseCase;
import com.jalnonia.breeze.core.network.api.FeedbackService;
import com.jalnonia.breeze.core.network.api.MemberApiService;
import com.jalnonia.breeze.core.network.api.PropertiesService;
import com.jalnonia.breeze.core.network.api.StayApiService;
import com.jalnonia.breeze.feature.facilities.FacilityFragment;
import com.jalnonia.breeze.feature.facilities.FacilityItemsFragment;
import com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel;
import com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel_HiltModules;
import com.jalnonia.breeze.feature.facilities.FacilityViewModel;
import com.jalnonia.breeze.feature.facilities.FacilityViewModel_HiltModules;
import com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics;
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityBadgeTextUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetParkingContentUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase;
import com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase;
import com.jalnonia.breeze.feature.feedback.FeedbackFragment;
import com.jalnonia.breeze.feature.feedback.FeedbackOptionsFragment;
import com.jalnonia.breeze.feature.feedback.FeedbackViewModel;
import com.jalnonia.breeze.feature.feedback.FeedbackViewModel_HiltModules;
import com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase;
import com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase;
import com.jalnonia.breeze.feature.notification.NotificationFragment;
import com.jalnonia.breeze.feature.notification.NotificationViewModel;
import com.jalnonia.breeze.feature.notification.NotificationViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.PaymentFragment;
import com.jalnonia.breeze.feature.payment.PaymentViewModel;
import com.jalnonia.breeze.feature.payment.PaymentViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsFragment;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel;
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetAddCardSessionUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase;
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodFragment;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel_HiltModules;
import com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase;
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider;
import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage;
import com.jalnonia.breeze.feature.review.ReviewViewModel;
import com.jalnonia.breeze.feature.review.ReviewViewModel_HiltModules;
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics;
import com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase;
import com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase;
import com.jalnonia.breeze.feature.review.domain.RegisterVoucherViewedUseCase;
import com.jalnonia.breeze.feature.review.domain.ResetReviewCoolDownUseCase;
import com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase;
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase;
import com.jalnonia.breeze.feature.wallet.WalletFragment;
import com.jalnonia.breeze.feature.wallet.WalletViewModel;
import com.jalnonia.breeze.feature.wallet.WalletViewModel_HiltModules;
import com.jalnonia.breeze.feature.wallet.analytics.WalletAnalytics;
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase;
import com.jalnonia.breeze.feature.wallet.domain.GetCardArtUseCase;
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.hotel.network.HotelService;
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel;
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel_HiltModules;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.login.pager.LoginPagerFragment;
import com.jalnonia.breeze.login.pager.LoginPagerFragment_MembersInjector;
import com.jalnonia.breeze.login.pager.LoginPagerViewModel;
import com.jalnonia.breeze.login.pager.LoginPagerViewModel_HiltModules;
import com.jalnonia.breeze.login.password.LoginViewModel;
import com.jalnonia.breeze.login.password.LoginViewModel_HiltModules;
import com.jalnonia.breeze.main.MainViewModel;
import com.jalnonia.breeze.main.MainViewModel_HiltModules;
import com.jalnonia.breeze.main.network.LogoutService;
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoFragment;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel;
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel_HiltModules;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsFragment;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel;
import com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel_HiltModules;
import com.jalnonia.breeze.mobilekeys.network.MobileKeysService;
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel;
import com.jalnonia.breeze.myStays.booking.BookingFragment;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.BookingService;
import com.jalnonia.breeze.myStays.booking.BookingViewModel;
import com.jalnonia.breeze.myStays.booking.BookingViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonService;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsFragment;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel_HiltModules;
import com.jalnonia.breeze.myStays.booking.hotelGallery.BookingHotelGalleryFragment;
import com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository;
import com.jalnonia.breeze.myStays.bookings.BookingsFragment;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel;
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService;
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel;
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel_HiltModules;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel;
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel_HiltModules;
import com.jalnonia.breeze.myStays.cancellationSuccessful.CancellationSuccessFragment;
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
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessFragment;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel;
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel_HiltModules;
import com.jalnonia.breeze.myStays.helpAndContact.HelpAndContactPagerFragment;
import com.jalnonia.breeze.myStays.helpAndContact.contact.ContactFragment;
import com.jalnonia.breeze.myStays.helpAndContact.faq.FAQFragment;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelFragment;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel;
import com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel_HiltModules;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesFragment;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel;
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel_HiltModules;
import com.jalnonia.breeze.myStays.makeChanges.analytics.MakeChangesAnalytics;
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragment;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsFragment;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel;
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel_HiltModules;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabFragment;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel_HiltModules;
import com.jalnonia.breeze.mypage.network.BonusPointsRepository;
import com.jalnonia.breeze.mypage.network.MemberPointsRepository;
import com.jalnonia.breeze.mypage.network.MemberPointsService;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.mypage.network.UserService;
import com.jalnonia.breeze.mypage.pointTransactions.network.PointTransactionsService;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsFragment;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel;
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel_HiltModules;
import com.jalnonia.breeze.mypage.ui.BenefitActivity;
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_Factory;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_HiltModules;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_MembersInjector;
import com.jalnonia.breeze.network.http.Api;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingFragment;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInRepository;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.MinibarCheckOutFragment;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyFragment;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyFragment;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsFragment;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptFragment;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel_HiltModules;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentFragment;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel_HiltModules;
import com.jalnonia.breeze.profile.ProfileFragment;
import com.jalnonia.breeze.profile.ProfileViewModel;
import com.jalnonia.breeze.profile.ProfileViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsFragment;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel;
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordFragment;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel;
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment_MembersInjector;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsFragment;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel_HiltModules;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesFragment;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel;
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel_HiltModules;
import com.jalnonia.breeze.profile.appSettings.AppSettingsFragment;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel;
import com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsFragment;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel;
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel_HiltModules;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment;
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment_MembersInjector;
import com.jalnonia.breeze.profile.network.MemberSegmentService;
import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel_HiltModules;
import com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository;
import com.jalnonia.breeze.reset.network.NewPasswordService;
import com.jalnonia.breeze.reset.network.ResetPasswordService;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment;
import com.jalnonia.breeze.reset.newPassword.NewPasswordFragment_MembersInjector;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel;
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel_HiltModules;
import com.jalnonia.breeze.reset.password.ResetPasswordFragment;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel_HiltModules;
import com.jalnonia.breeze.reset.success.ResetSuccessFragment;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.ui.BaseActivity;
import com.jalnonia.breeze.shared.base.ui.BaseActivity_MembersInjector;
import com.jalnonia.breeze.shared.base.ui.BaseFragment_MembersInjector;
import com.jalnonia.breeze.shared.base.ui.BottomNavigationFragment;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel_HiltModules;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel;
import com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel_HiltModules;
import com.jalnonia.breeze.shared.di.ApplicationModule_ProvideAppEncryption$app_releaseFactory;
import com.jalnonia.breeze.shared.di.ApplicationModule_ProvideContextFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesAddonDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesBenefitDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesBookingDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesCancellationInfoDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesHotelDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesInMemoryCopyDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesInformationCardDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesLoyaltyDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesMemberAgreementDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesMemberDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesPropertiesDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesReviewDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesRoomDatabase$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesRoomInMemoryDatabase$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesTransactionDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesTruncators$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesUserDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.DatabaseModule_ProvidesVoucherDao$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideAddonService$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideApiFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideConnectivityManagerFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideContentfulClientFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideFeedbackOkHttpClientFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideFeedbackRetrofitFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideLogoutService$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideOkHttpClient$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvidePointTransactionsService$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideRetrofit$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideSignUpService$app_releaseFactory;
import com.jalnonia.breeze.shared.di.ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory;
import com.jalnonia.breeze.shared.di.ViewModelModule_ProvideMobileKeysViewModel$app_releaseFactory;
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerDialogFragment;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel;
import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel_HiltModules;
import com.jalnonia.breeze.shared.room.AddonDao;
import com.jalnonia.breeze.shared.room.AppDatabase;
import com.jalnonia.breeze.shared.room.AppInMemoryDatabase;
import com.jalnonia.breeze.shared.room.BenefitDao;
import com.jalnonia.breeze.shared.room.BookingDao;
import com.jalnonia.breeze.shared.room.HotelDao;
import com.jalnonia.breeze.shared.room.InMemoryCopyDao;
import com.jalnonia.breeze.shared.room.InformationCardDao;
import com.jalnonia.breeze.shared.room.LoyaltyDao;
import com.jalnonia.breeze.shared.room.MemberAgreementDao;
import com.jalnonia.breeze.shared.room.MemberDao;
import com.jalnonia.breeze.shared.room.MemberTransactionDao;
import com.jalnonia.breeze.shared.room.Truncator;
import com.jalnonia.breeze.shared.room.UserDao;
import com.jalnonia.breeze.shared.room.VoucherDao;
import com.jalnonia.breeze.shared.utils.AppEncryption;
import com.jalnonia.breeze.shared.utils.BuildVersionProvider;
import com.jalnonia.breeze.shared.utils.DeepLinkService;
import com.jalnonia.breeze.shared.utils.NetworkManager;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.signup.SignUpService;
import com.jalnonia.breeze.signup.aboutYou.AboutYouFragment;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel;
import com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel_HiltModules;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberFragment;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel_HiltModules;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordFragment;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel;
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel_HiltModules;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsFragment;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel;
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel_HiltModules;
import com.jalnonia.breeze.signup.success.SignUpSuccessFragment;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel_HiltModules;
import com.jalnonia.breeze.splash.SplashActivity;
import com.jalnonia.breeze.splash.SplashActivity_MembersInjector;
import com.jalnonia.breeze.splash.SplashViewModel;
import com.jalnonia.breeze.splash.SplashViewModel_HiltModules;
import com.jalnonia.breeze.storage.AppPreferences;
import com.jalnonia.breeze.support.SupportFragment;
import com.jalnonia.breeze.support.SupportViewModel;
import com.jalnonia.breeze.support.SupportViewModel_HiltModules;
import com.jalnonia.breeze.update.ForceUpdateViewModel;
import com.jalnonia.breeze.update.ForceUpdateViewModel_HiltModules;
import com.jalnonia.breeze.voucherList.VoucherListFragment;
import com.jalnonia.breeze.voucherList.VoucherViewModel;
import com.jalnonia.breeze.voucherList.VoucherViewModel_HiltModules;
import com.jalnonia.breeze.webView.WebViewBookFragment;
import com.jalnonia.breeze.webView.WebViewFragment;
import com.jalnonia.breeze.webView.WebViewViewModel;
import com.jalnonia.breeze.webView.WebViewViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Generated Dagger component for the application singleton: its builder, the provider fields
// and static accessors that hand those providers out.
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Holds only static members and nested types and is not instantiated; builder() is the entry
   * point to the graph.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. The 0 argument selects the public constructor, which
   * delegates to the private no-argument one. The caller must still supply an
   * ApplicationContextModule before build(), or build() fails.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects the one required input of the singleton component. The module is kept in a mutable
   * field, so calling applicationContextModule twice keeps the second value.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) runs; build() rejects the null case through
     * Preconditions.checkBuilderRequirement.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * The int is ignored. It gives builder() a public constructor to call while the no-argument
     * constructor stays private.
     */
    public Builder(int i) {
      this();
    }

    /**
     * Returns this builder so the call can be chained straight into build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Throws on a null module.
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Fails if no module was supplied. Otherwise it creates one SingletonCImpl, whose constructor
     * assigns every provider field before returning. Each call creates a new, independent graph:
     * two calls give two AppDatabase instances, two OkHttpClients and so on, because the
     * DoubleCheck caches live inside each SingletonCImpl.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule, 0);
    }

    private Builder() {
    }
  }

  /**
   * Builds a component for a view that sits inside a fragment. It carries all three ancestor
   * components as well as the view, so the resulting component is linked to the singleton,
   * retained and activity components and to the fragment.
   */
  public static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Mutable and null until view(View) is called; build() checks it.
     */
    private View view;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * A null view fails here through Objects.requireNonNull, before build() is reached. Calling
     * view again replaces the earlier value, and the builder itself is returned for chaining.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // The view field is assigned only in view(View), so it is still null here if that setter was
      // never called. It reaches Preconditions.checkBuilderRequirement before any component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The trailing 0 selects the public ViewWithFragmentCImpl constructor, which forwards to the
      // private one.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  /**
   * Holds references to its four ancestors and declares no bindings or injection methods of its
   * own.
   */
  public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Points at this instance. It is set during field initialisation, before the constructor body
     * runs, so it is never null inside the constructor.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    /**
     * Stores the ancestor references passed down from
     * FragmentCImpl.viewWithFragmentComponentBuilder.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

  }

  /**
   * Builds a fragment component under a given activity component.
   * ActivityCImpl.fragmentComponentBuilder creates one of these per call, already holding the
   * three ancestors.
   */
  public static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(Fragment) is called; build() rejects it if still unset.
     */
    private Fragment fragment;

    // The trailing int argument is ignored; it only selects this entry point.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null at once; a second call replaces the stored fragment and returns the same
     * builder.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    /**
     * Reports a missing fragment before any component exists. Then it calls the four-argument
     * FragmentCImpl constructor directly, without the marker int that the other builders pass.
     */
    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Member-injects fragments. Each public inject method forwards to a private helper whose name
   * ends in 2, which writes singleton-scoped objects into the fragment's fields and returns the
   * same fragment. It also creates builders for child view components and uses its activity's
   * view-model factory setup.
   */
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * Self-reference handed to ViewWithFragmentCBuilder so views created beneath this fragment
     * know their fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only gives this accessor a signature distinct from the private constructor.
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    /**
     * Keeps the three ancestor components. Every injected value is read from the singleton
     * component through singletonCImpl.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Unlike most fragments here, this one is filled by its own members injector and receives a
     * CopyRepository alone; see injectEmployeeIDDialogFragment2.
     */
    @Override
    public void injectEmployeeIDDialogFragment(EmployeeIDDialogFragment fragment) {
      injectEmployeeIDDialogFragment2(fragment);
    }

    /**
     * Forwards to the helper that sets the four base-fragment members.
     */
    @Override
    public void injectFAQFragment(FAQFragment fragment) {
      injectFAQFragment2(fragment);
    }

    @Override
    public void injectFacilityFragment(FacilityFragment fragment) {
      injectFacilityFragment2(fragment);
    }

    @Override
    public void injectFacilityItemsFragment(FacilityItemsFragment fragment) {
      injectFacilityItemsFragment2(fragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment fragment) {
      injectFeedbackFragment2(fragment);
    }

    @Override
    public void injectFeedbackOptionsFragment(FeedbackOptionsFragment fragment) {
      injectFeedbackOptionsFragment2(fragment);
    }

    @Override
    public void injectFindHotelFragment(FindHotelFragment fragment) {
      injectFindHotelFragment2(fragment);
    }

    @Override
    public void injectGetReceiptSuccessFragment(GetReceiptSuccessFragment fragment) {
      injectGetReceiptSuccessFragment2(fragment);
    }

    @Override
    public void injectHelpAndContactPagerFragment(HelpAndContactPagerFragment fragment) {
      injectHelpAndContactPagerFragment2(fragment);
    }

    @Override
    public void injectLicencesFragment(LicencesFragment fragment) {
      injectLicencesFragment2(fragment);
    }

    @Override
    public void injectLoadBookingFragment(LoadBookingFragment fragment) {
      injectLoadBookingFragment2(fragment);
    }

    @Override
    public void injectLoadMobileKeyFragment(LoadMobileKeyFragment fragment) {
      injectLoadMobileKeyFragment2(fragment);
    }

    /**
     * This fragment receives the four base-fragment members and also a DeepLinkService; see
     * injectLoginPagerFragment2.
     */
    @Override
    public void injectLoginPagerFragment(LoginPagerFragment fragment) {
      injectLoginPagerFragment2(fragment);
    }

    @Override
    public void injectMakeChangesFragment(MakeChangesFragment fragment) {
      injectMakeChangesFragment2(fragment);
    }

    @Override
    public void injectMinibarCheckOutFragment(MinibarCheckOutFragment fragment) {
      injectMinibarCheckOutFragment2(fragment);
    }

    @Override
    public void injectMobileKeySettingsFragment(MobileKeySettingsFragment fragment) {
      injectMobileKeySettingsFragment2(fragment);
    }

    @Override
    public void injectMobileKeysInfoFragment(MobileKeysInfoFragment fragment) {
      injectMobileKeysInfoFragment2(fragment);
    }

    @Override
    public void injectMyBookingPagerFragment(MyBookingPagerFragment fragment) {
      injectMyBookingPagerFragment2(fragment);
    }

    /**
     * This fragment receives the four base-fragment members and then a RemoteConfig; see
     * injectNewPasswordFragment2.
     */
    @Override
    public void injectNewPasswordFragment(NewPasswordFragment fragment) {
      injectNewPasswordFragment2(fragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment fragment) {
      injectNotificationFragment2(fragment);
    }

    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment fragment) {
      injectPaymentDetailsFragment2(fragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment fragment) {
      injectPaymentFragment2(fragment);
    }

    @Override
    public void injectPaymentImpendimentFragment(PaymentImpendimentFragment fragment) {
      injectPaymentImpendimentFragment2(fragment);
    }

    @Override
    public void injectPaymentTabFragment(PaymentTabFragment fragment) {
      injectPaymentTabFragment2(fragment);
    }

    /**
     * This dialog fragment is filled by its own injector and receives AppPreferences alone.
     */
    @Override
    public void injectPersonalDetailsDialogFragment(PersonalDetailsDialogFragment fragment) {
      injectPersonalDetailsDialogFragment2(fragment);
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment fragment) {
      injectPersonalDetailsFragment2(fragment);
    }

    @Override
    public void injectPointTransactionsFragment(PointTransactionsFragment fragment) {
      injectPointTransactionsFragment2(fragment);
    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment fragment) {
      injectPreferencesFragment2(fragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      injectProfileFragment2(fragment);
    }

    @Override
    public void injectRegisterPointsFragment(RegisterPointsFragment fragment) {
      injectRegisterPointsFragment2(fragment);
    }

    @Override
    public void injectRemovePaymentMethodFragment(RemovePaymentMethodFragment fragment) {
      injectRemovePaymentMethodFragment2(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void injectResetSuccessFragment(ResetSuccessFragment fragment) {
      injectResetSuccessFragment2(fragment);
    }

    @Override
    public void injectSignUpSuccessFragment(SignUpSuccessFragment fragment) {
      injectSignUpSuccessFragment2(fragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment fragment) {
      injectSupportFragment2(fragment);
    }

    @Override
    public void injectVoucherListFragment(VoucherListFragment fragment) {
      injectVoucherListFragment2(fragment);
    }

    @Override
    public void injectWalletFragment(WalletFragment fragment) {
      injectWalletFragment2(fragment);
    }

    @Override
    public void injectWebViewBookFragment(WebViewBookFragment fragment) {
      injectWebViewBookFragment2(fragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
      injectWebViewFragment2(fragment);
    }

    /**
     * Returns a new builder on every call. This fragment component is passed as parent, so views
     * created through it share the same activity, retained and singleton components as the
     * fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    /**
     * Fragments do not build their own view-model keys. They reuse the activity's factory, so a
     * view model requested from a fragment is resolved against the same 69 keys and under the same
     * retained component as one requested from the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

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
     * Sets nothing: no member of AlertDialogFragment is written by this component.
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
     * Sets nothing on AddBookingDialogFragment; the method returns without touching the fragment.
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
     * Sets nothing on CountryCodePickerDialogFragment.
     */
    @Override
    public void injectCountryCodePickerDialogFragment(
        CountryCodePickerDialogFragment countryCodePickerDialogFragment) {
    }

    /**
     * Writes the four base-fragment members in a fixed order: CopyRepository, LoginService,
     * AppPreferences, MobileKeysManager. Each value comes from a DoubleCheck provider on the
     * singleton component, so every fragment injected under the same singleton receives the same
     * four instances. The casts are needed because the static getters return a raw Provider; a
     * provider holding the wrong type would fail at the cast with ClassCastException.
     */
    @CanIgnoreReturnValue
    private AboutYouFragment injectAboutYouFragment2(AboutYouFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members. The CopyRepository behind the first setter is singleton index 15, built
     * from the ApplicationContextModule context alone, so this first step touches neither network
     * nor database.
     */
    @CanIgnoreReturnValue
    private AccountSettingsFragment injectAccountSettingsFragment2(AccountSettingsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members. The LoginService (singleton index 28) depends on Api (4), which needs
     * Retrofit (5), which needs OkHttpClient (6), which needs the Application and AppPreferences
     * (1). The first fragment injected in a process builds that whole chain.
     */
    @CanIgnoreReturnValue
    private AddPaymentMethodsFragment injectAddPaymentMethodsFragment2(AddPaymentMethodsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members. AppPreferences is singleton index 1, built from the Context of index 2,
     * which ApplicationModule_ProvideContextFactory derives from the Application.
     */
    @CanIgnoreReturnValue
    private AddonChangeFragment injectAddonChangeFragment2(AddonChangeFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members. MobileKeysManager (singleton index 20) is built from the same cached
     * Context and AppPreferences that the third setter hands out, so the fragment and the manager
     * share one AppPreferences object.
     */
    @CanIgnoreReturnValue
    private AddonFragment injectAddonFragment2(AddonFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * The return value is marked ignorable: injectAddonListFragment discards it, and the fragment
     * is modified in place.
     */
    @CanIgnoreReturnValue
    private AddonListFragment injectAddonListFragment2(AddonListFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members in the same order. If a provider throws while building its object for the
     * first time, the fields after it stay unset, and DoubleCheck stores nothing, so the next
     * injection retries the build.
     */
    @CanIgnoreReturnValue
    private AddonTermsAndConditionsFragment injectAddonTermsAndConditionsFragment2(
        AddonTermsAndConditionsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members. BaseFragment_MembersInjector's setters are static and shared by every
     * fragment type that receives the base set, so they work on any of these fragment classes.
     */
    @CanIgnoreReturnValue
    private AppSettingsFragment injectAppSettingsFragment2(AppSettingsFragment fragment) {
      BaseFragment_MembersInjector.injectCopyRepository(fragment,
          (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(fragment,
          (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(fragment,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(fragment,
          (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return fragment;
    }

    /**
     * Same four members, written on one line each; the values are the same singleton instances
     * given to every other fragment.
     */
    @CanIgnoreReturnValue
    private BecomeMemberFragment injectBecomeMemberFragment2(BecomeMemberFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members. The BonusPointsViewModel shown by this screen is built separately in the
     * view-model component and gets its AppPreferences through its own members injector.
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
     * Same four members; nothing specific to booking details is set on the fragment itself.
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
     * Same four members. The BookingViewModel this fragment may request is built with eleven
     * inputs in the view-model component.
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
     * Same four members; the gallery fragment needs nothing beyond the base set.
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
     * Same four members, in the same order as every other base-fragment helper.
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
     * Same four members; pager and child fragments are injected separately, each getting the same
     * singleton instances.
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
     * Same four members. The CopyRepository is the one given to activities through
     * BaseActivity_MembersInjector as well.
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
     * Same four members. Cancelling membership itself goes through CancelMembershipViewModel,
     * whose services come from the view-model component.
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
     * Same four members.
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
     * Same four members; ChangePasswordService stays in the view model and is not set on the
     * fragment.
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
     * Same four members.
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
     * Same four members. MinibarCheckOutFragment is injected by a separate helper with the
     * identical set.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members. The MobileKeysManager set here is the same singleton that
     * LoadMobileKeyViewModel and WalletViewModel receive.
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
     * Same four members.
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
     * Same four members.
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
     * Receives CopyRepository alone, through EmployeeIDDialogFragment_MembersInjector rather than
     * BaseFragment_MembersInjector; LoginService, AppPreferences and MobileKeysManager are not set
     * on this dialog.
     */
    @CanIgnoreReturnValue
    private EmployeeIDDialogFragment injectEmployeeIDDialogFragment2(
        EmployeeIDDialogFragment instance) {
      EmployeeIDDialogFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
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
     * Same four members. FacilityViewModel's use-case chain lives in the view-model component and
     * is not set on the fragment.
     */
    @CanIgnoreReturnValue
    private FacilityFragment injectFacilityFragment2(FacilityFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private LicencesFragment injectLicencesFragment2(LicencesFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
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
     * Same four members.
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

    /**
     * Same four members. FeedbackOptionsFragment is injected by its own helper with the identical
     * set.
     */
    @CanIgnoreReturnValue
    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private MobileKeysInfoFragment injectMobileKeysInfoFragment2(MobileKeysInfoFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private PaymentDetailsFragment injectPaymentDetailsFragment2(PaymentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The base set comes first, then NewPasswordFragment_MembersInjector adds the singleton
     * RemoteConfig (index 29). That RemoteConfig has no inputs and is shared with several view
     * models.
     */
    @CanIgnoreReturnValue
    private NewPasswordFragment injectNewPasswordFragment2(NewPasswordFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      // Runs after the base setters, so the RemoteConfig field is written last.
      NewPasswordFragment_MembersInjector.injectRemoteConfig(instance, (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private MyBookingPagerFragment injectMyBookingPagerFragment2(MyBookingPagerFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private MobileKeySettingsFragment injectMobileKeySettingsFragment2(
        MobileKeySettingsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private FeedbackOptionsFragment injectFeedbackOptionsFragment2(FeedbackOptionsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The base set first, then DeepLinkService through LoginPagerFragment_MembersInjector.
     * DeepLinkService is singleton index 14; it is the same object NotificationService was built
     * with and the one BaseActivity receives.
     */
    @CanIgnoreReturnValue
    private LoginPagerFragment injectLoginPagerFragment2(LoginPagerFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      // Written last, after the base members, so the deep-link field is set only once the four
      // base fields are in place.
      LoginPagerFragment_MembersInjector.injectDeepLinkService(instance, (DeepLinkService) SingletonCImpl.getDeepLinkServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private FacilityItemsFragment injectFacilityItemsFragment2(FacilityItemsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private PaymentTabFragment injectPaymentTabFragment2(PaymentTabFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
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

    /**
     * Same four members.
     */
    @CanIgnoreReturnValue
    private FindHotelFragment injectFindHotelFragment2(FindHotelFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members. The Adyen objects used by payment are passed to view models, not to this
     * fragment.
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
     * Same four members, identical to the CheckOutFragment helper.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Receives only AppPreferences, through PersonalDetailsDialogFragment_MembersInjector; no
     * CopyRepository, LoginService or MobileKeysManager is set on this dialog.
     */
    @CanIgnoreReturnValue
    private PersonalDetailsDialogFragment injectPersonalDetailsDialogFragment2(
        PersonalDetailsDialogFragment instance) {
      PersonalDetailsDialogFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members; the dialog variant above gets a different, smaller set.
     */
    @CanIgnoreReturnValue
    private PersonalDetailsFragment injectPersonalDetailsFragment2(
        PersonalDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members.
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
     * Same four members, the last of the base-fragment helpers.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectLoginService(instance, (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseFragment_MembersInjector.injectMobileKeysManager(instance, (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Builds a view component directly under an activity, with no fragment parent.
   * ActivityCImpl.viewComponentBuilder creates one per call.
   */
  public static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(View) is called; build() checks it.
     */
    private View view;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null at once; calling it again replaces the stored view.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Reports a missing view, then passes marker 0 to reach ViewCImpl's public constructor.
     */
    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Builds an activity component under one retained component.
   * ActivityRetainedCImpl.activityComponentBuilder creates a fresh builder per call.
   */
  public static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(Activity) is called.
     */
    private Activity activity;

    // The trailing int argument is ignored; it only selects this entry point.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null immediately and returns this builder.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    /**
     * Checks that an activity was supplied, then creates the component.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builds view-model components. Each build() creates a new ViewModelCImpl with its own
   * SingleCheck caches, so use cases are shared only among objects built through the same
   * ViewModelCImpl.
   */
  public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle(...) is called; build() rejects a missing handle.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle(...) is called; also required by build().
     */
    private ViewModelLifecycle viewModelLifecycle;

    // The trailing int argument is ignored; it only selects this entry point.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null handle fails here; a second call replaces the first.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    /**
     * A null lifecycle fails here; a second call replaces the first.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. The SavedStateHandle goes to Preconditions.checkBuilderRequirement first, then the lifecycle,
      // and the component is created only after both calls return.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The handle becomes the one SavedStateHandle passed to every view model and use case built
      // by the new component.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Builds the retained component beneath the singleton; SingletonCImpl.retainedComponentBuilder
   * returns a new one per call.
   */
  public static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until savedStateHandleHolder(...) is called; build() checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    // The trailing int argument is ignored; it only selects this entry point.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null at once and returns the builder for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Checks that the holder was supplied, then creates one ActivityRetainedCImpl, which wires its
     * lifecycle provider in its constructor.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }

  /**
   * Builds a service component beneath the singleton; serviceComponentBuilder returns a new one
   * per call.
   */
  public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service(Service) is called.
     */
    private Service service;

    // The trailing int argument is ignored; it only selects this entry point.
    public ServiceCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null and returns the builder.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    /**
     * Checks the service was supplied, then creates the component with marker 0.
     */
    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * View component without a fragment parent; it keeps its three ancestors and defines nothing
   * else.
   */
  public static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    /**
     * Self-reference, set during field initialisation.
     */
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
     * Stores the three ancestor components.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Injects activities and creates the builders for fragment, view and view-model components
   * beneath one activity. It reads shared objects from the singleton component; the exception is
   * MobileKeysViewModel, which it builds anew for each BaseActivity injection.
   */
  public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    // The trailing int only gives this accessor a signature distinct from the private constructor.
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity, int i) {
      this(singletonCImpl, activityRetainedCImpl, activity);
    }

    /**
     * Only the two parent components are stored; the activity argument is accepted but not kept.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Forwards to the helper that sets CopyRepository, a MobileKeysViewModel, AppPreferences and
     * DeepLinkService.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    /**
     * BenefitActivity has no injected members, so there is nothing to set.
     */
    @Override
    public void injectBenefitActivity(BenefitActivity benefitActivity) {
    }

    /**
     * SplashActivity has its own members injector and receives HotelRepository,
     * ContentfulRepository and AppPreferences rather than the BaseActivity set.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * Combines this activity's view model keys with a new view model component builder under the
     * same retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new builder tied to this activity's retained parent on every call; each resulting
     * view-model component has separate use-case caches.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * Returns a new fragment builder on every call, carrying this activity component as parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Returns a new view builder on every call, carrying this activity component as parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * ViewModelModule's binding is unscoped, so every injected activity gets a new
     * MobileKeysViewModel built from the singleton component's providers.
     */
    private MobileKeysViewModel mobileKeysViewModel() {
      return ViewModelModule_ProvideMobileKeysViewModel$app_releaseFactory.provideMobileKeysViewModel$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (BuildVersionProvider) SingletonCImpl.getBuildVersionProviderProvider(singletonCImpl).get(), (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get(), (MobileKeysAnalytics) SingletonCImpl.getMobileKeysAnalyticsProvider(singletonCImpl).get());
    }

    /**
     * Order: CopyRepository, then a new MobileKeysViewModel, then AppPreferences and
     * DeepLinkService. Building the view model reads six singleton providers (BookingRepository,
     * CopyRepository, AppPreferences, BuildVersionProvider, MobileKeysManager,
     * MobileKeysAnalytics), all cached, so the view model is the only newly built object per
     * injection. Its BookingRepository lookup builds BookingService, BookingDao and the database
     * the first time.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectCopyRepository(instance, (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectMobileKeysViewModel(instance, mobileKeysViewModel());
      BaseActivity_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      BaseActivity_MembersInjector.injectDeepLinkService(instance, (DeepLinkService) SingletonCImpl.getDeepLinkServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The first call builds ContentfulRepository (singleton index 25), which creates the in-memory
     * database (27) and its copy DAO (26) along with a Contentful client. HotelRepository's first
     * use builds HotelService on the main Api stack and HotelDao on the persistent database.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectHotelRepository(instance, (HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get());
      SplashActivity_MembersInjector.injectContentfulRepository(instance, (ContentfulRepository) SingletonCImpl.getContentfulRepositoryProvider(singletonCImpl).get());
      SplashActivity_MembersInjector.injectAppPreferences(instance, (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      return instance;
    }
    /**
     * Rebuilt on every call: a new ImmutableMap is created and wrapped each time. Its 69 keys are
     * the same 69 class names used by ViewModelCImpl.getHiltViewModelMap, so the two lists must be
     * changed together when a view model is added or removed.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys of every view model that can be created for this activity
      ImmutableMap<String, Boolean> map = ImmutableMap.<String, Boolean>builderWithExpectedSize(69)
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
      // The builder yields an ImmutableMap whose keys are the class names held in
      // LazyClassKeyProvider rather than class literals. Wrapping it in LazyClassKeyMap gives the
      // declared Map<Class<?>, Boolean> return type. Returning the map as is would not.
      return LazyClassKeyMap.<Boolean>of(map);
    }
  }

  /**
   * Holds one string per view model, each the fully qualified class name, used as map keys by
   * getViewModelKeys and getHiltViewModelMap. LazyClassKeyMap looks entries up by a Class's name,
   * so each string must equal that class's getName() exactly; a mistyped string makes the view
   * model unreachable by class.
   */
  public static final class LazyClassKeyProvider {
    /**
     * Declaration order of these keys does not matter; the order in which the two maps put them
     * decides iteration order there.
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

    LicencesViewModel com_jalnonia_breeze_about_LicencesViewModel2;

    FacilityItemsViewModel com_jalnonia_breeze_feature_facilities_FacilityItemsViewModel2;

    FacilityViewModel com_jalnonia_breeze_feature_facilities_FacilityViewModel2;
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

    /**
     * Not instantiable; code reads the static key strings directly.
     */
    private LazyClassKeyProvider() {
    }
  }

  /**
   * Creates view models and their use cases for one view-model scope. Every provider field holds a
   * SwitchingProvider with an index from 0 to 112. Use cases and analytics objects are wrapped
   * with SingleCheck, so one instance is shared by everything built through this component, while
   * view-model providers build a new instance on each get(). Singleton-scoped inputs come from
   * SingletonCImpl's static getters.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * savedStateHandle(ViewModelCImpl) returns this field, so every case below that asks for a SavedStateHandle
     * gets this one handle. A view model and anything else built through the same component
     * therefore share state written to it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Self-reference passed to every SwitchingProvider, which calls this component's static
     * accessors through it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Index 0, not wrapped: each get() builds a new AboutYouViewModel.
     */
    private Provider<AboutYouViewModel> aboutYouViewModelProvider;

    /**
     * Index 1, not wrapped.
     */
    private Provider<AccountSettingsViewModel> accountSettingsViewModelProvider;

    /**
     * Index 58, SingleCheck-wrapped, so one AddAttachmentUseCase per component.
     */
    private Provider<AddAttachmentUseCase> addAttachmentUseCaseProvider;

    /**
     * Index 2, not wrapped.
     */
    private Provider<AddBookingDialogLogoutViewModel> addBookingDialogLogoutViewModelProvider;

    /**
     * Index 4, not wrapped.
     */
    private Provider<AddBookingDialogViewModel> addBookingDialogViewModelProvider;

    /**
     * Index 5, not wrapped.
     */
    private Provider<AddPaymentMethodsViewModel> addPaymentMethodsViewModelProvider;

    /**
     * Index 8, not wrapped.
     */
    private Provider<AddonChangeViewModel> addonChangeViewModelProvider;

    /**
     * Index 9, not wrapped.
     */
    private Provider<AddonListViewModel> addonListViewModelProvider;

    /**
     * Index 10, not wrapped.
     */
    private Provider<AddonTermsAndConditionsViewModel> addonTermsAndConditionsViewModelProvider;

    /**
     * Index 11, not wrapped.
     */
    private Provider<AddonViewModel> addonViewModelProvider;

    /**
     * Index 12, not wrapped.
     */
    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    /**
     * Use-case fields have the same Provider<T> type as view-model fields. They differ only in
     * that initialize passes them through SingleCheck.provider.
     */
    private Provider<AttachBookingUseCase> attachBookingUseCaseProvider;

    /**
     * Index 13, not wrapped.
     */
    private Provider<BaseActivityViewModel> baseActivityViewModelProvider;

    /**
     * Index 14, not wrapped.
     */
    private Provider<BecomeMemberViewModel> becomeMemberViewModelProvider;

    /**
     * Index 15, not wrapped.
     */
    private Provider<BiometricLoginViewModel> biometricLoginViewModelProvider;

    /**
     * Index 16, not wrapped; each get() also runs member injection on the new instance.
     */
    private Provider<BonusPointsViewModel> bonusPointsViewModelProvider;

    /**
     * Index 17, not wrapped.
     */
    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    /**
     * Index 18, not wrapped.
     */
    private Provider<BookingViewModel> bookingViewModelProvider;

    /**
     * Index 22, not wrapped.
     */
    private Provider<BookingsPagerViewModel> bookingsPagerViewModelProvider;

    /**
     * Index 26, not wrapped.
     */
    private Provider<BookingsViewModel> bookingsViewModelProvider;

    /**
     * Index 30, not wrapped; the view model takes no constructor arguments.
     */
    private Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    /**
     * Index 71, SingleCheck-wrapped.
     */
    private Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

    /**
     * Index 31, not wrapped.
     */
    private Provider<CancelMembershipViewModel> cancelMembershipViewModelProvider;

    /**
     * Index 32, not wrapped.
     */
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * Index 33, not wrapped.
     */
    private Provider<CheckInViewModel> checkInViewModelProvider;

    /**
     * Index 35, not wrapped.
     */
    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    /**
     * Index 36, not wrapped.
     */
    private Provider<ChoosePasswordViewModel> choosePasswordViewModelProvider;

    /**
     * Index 37, not wrapped.
     */
    private Provider<ContactDetailsViewModel> contactDetailsViewModelProvider;

    /**
     * Index 38, not wrapped.
     */
    private Provider<CountryCodePickerViewModel> countryCodePickerViewModelProvider;

    /**
     * Index 39, not wrapped.
     */
    private Provider<CreateMobileKeyViewModel> createMobileKeyViewModelProvider;

    /**
     * Index 110, SingleCheck-wrapped; assigned in initialize2.
     */
    private Provider<CreateWalletKeyUseCase> createWalletKeyUseCaseProvider;

    /**
     * Index 40, not wrapped.
     */
    private Provider<DeveloperSettingsViewModel> developerSettingsViewModelProvider;

    /**
     * Index 41, not wrapped.
     */
    private Provider<EmailForReceiptViewModel> emailForReceiptViewModelProvider;

    /**
     * Analytics types are handled like use cases: their providers are also passed through
     * SingleCheck.provider.
     */
    private Provider<FacilityAnalytics> facilityAnalyticsProvider;

    /**
     * Index 42, not wrapped.
     */
    private Provider<FacilityItemsViewModel> facilityItemsViewModelProvider;

    /**
     * Index 45, not wrapped.
     */
    private Provider<FacilityViewModel> facilityViewModelProvider;

    /**
     * Index 53, not wrapped.
     */
    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    /**
     * Index 70, SingleCheck-wrapped.
     */
    private Provider<FetchCancellationInfoUseCase> fetchCancellationInfoUseCaseProvider;

    /**
     * Index 20, SingleCheck-wrapped; shared by BookingViewModel and DeveloperSettingsViewModel
     * when both come from one component.
     */
    private Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider;

    /**
     * Index 59, not wrapped.
     */
    private Provider<FindHotelViewModel> findHotelViewModelProvider;

    /**
     * Index 60, not wrapped.
     */
    private Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    /**
     * Index 25, SingleCheck-wrapped.
     */
    private Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider;

    /**
     * Index 24, SingleCheck-wrapped.
     */
    private Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider;

    /**
     * Index 28, SingleCheck-wrapped.
     */
    private Provider<GetBookingItemUiStateUseCase> getBookingItemUiStateUseCaseProvider;

    /**
     * Index 72, SingleCheck-wrapped.
     */
    private Provider<GetCancellationInfoUseCase> getCancellationInfoUseCaseProvider;

    /**
     * Index 111, SingleCheck-wrapped; assigned in initialize2.
     */
    private Provider<GetCardArtUseCase> getCardArtUseCaseProvider;

    /**
     * Index 48, SingleCheck-wrapped.
     */
    private Provider<GetFacilityBadgeTextUseCase> getFacilityBadgeTextUseCaseProvider;

    /**
     * Index 19, SingleCheck-wrapped.
     */
    private Provider<GetFacilityGroupItemsUseCase> getFacilityGroupItemsUseCaseProvider;

    /**
     * Index 44, SingleCheck-wrapped.
     */
    private Provider<GetFacilityGroupTitleUseCase> getFacilityGroupTitleUseCaseProvider;

    /**
     * Index 43, SingleCheck-wrapped.
     */
    private Provider<GetFacilityItemsUiStateUseCase> getFacilityItemsUiStateUseCaseProvider;

    /**
     * Index 46, SingleCheck-wrapped.
     */
    private Provider<GetFacilityScreenUiStateUseCase> getFacilityScreenUiStateUseCaseProvider;

    /**
     * Index 47, SingleCheck-wrapped; read by two other use cases.
     */
    private Provider<GetFacilityUseCase> getFacilityUseCaseProvider;

    /**
     * Index 55, SingleCheck-wrapped.
     */
    private Provider<GetHotelNamesUseCase> getHotelNamesUseCaseProvider;

    /**
     * Index 54, SingleCheck-wrapped.
     */
    private Provider<GetHotelsUseCase> getHotelsUseCaseProvider;

    /**
     * Index 50, SingleCheck-wrapped.
     */
    private Provider<GetParkingContentUseCase> getParkingContentUseCaseProvider;

    /**
     * Index 49, SingleCheck-wrapped.
     */
    private Provider<GetParkingScreenUiStateUseCase> getParkingScreenUiStateUseCaseProvider;

    /**
     * Index 7, SingleCheck-wrapped.
     */
    private Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

    /**
     * Index 83, SingleCheck-wrapped.
     */
    private Provider<GetPaymentSessionUseCase> getPaymentSessionUseCaseProvider;

    /**
     * Index 61, not wrapped.
     */
    private Provider<GetReceiptSuccessViewModel> getReceiptSuccessViewModelProvider;

    /**
     * Index 57, SingleCheck-wrapped.
     */
    private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

    /**
     * Index 88, SingleCheck-wrapped.
     */
    private Provider<GetUserMemberLoyaltyUseCase> getUserMemberLoyaltyUseCaseProvider;

    /**
     * Index 86, SingleCheck-wrapped.
     */
    private Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * Index 23, SingleCheck-wrapped.
     */
    private Provider<GetViewBookingItemUiStateUseCase> getViewBookingItemUiStateUseCaseProvider;

    /**
     * Index 109, SingleCheck-wrapped; assigned in initialize2.
     */
    private Provider<IsWalletInstalledUseCase> isWalletInstalledUseCaseProvider;

    /**
     * Index 62, not wrapped.
     */
    private Provider<LicencesViewModel> licencesViewModelProvider;

    /**
     * Index 63, not wrapped.
     */
    private Provider<LoadBookingViewModel> loadBookingViewModelProvider;

    /**
     * Index 3, SingleCheck-wrapped.
     */
    private Provider<LoadLoggedOutViewBookingUseCase> loadLoggedOutViewBookingUseCaseProvider;

    /**
     * Index 64, not wrapped.
     */
    private Provider<LoadMobileKeyViewModel> loadMobileKeyViewModelProvider;

    /**
     * Index 65, not wrapped.
     */
    private Provider<LoginPagerViewModel> loginPagerViewModelProvider;

    /**
     * Index 66, not wrapped.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Index 67, not wrapped.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Index 68, not wrapped.
     */
    private Provider<MaintenanceBannerViewModel> maintenanceBannerViewModelProvider;

    /**
     * Index 69, not wrapped.
     */
    private Provider<MakeChangesViewModel> makeChangesViewModelProvider;

    /**
     * Index 73, not wrapped.
     */
    private Provider<MobileKeySettingsViewModel> mobileKeySettingsViewModelProvider;

    /**
     * Index 74, not wrapped.
     */
    private Provider<MobileKeysInfoViewModel> mobileKeysInfoViewModelProvider;

    /**
     * Index 75, not wrapped.
     */
    private Provider<MyBookingPagerViewModel> myBookingPagerViewModelProvider;

    /**
     * Index 76, not wrapped.
     */
    private Provider<NewPasswordViewModel> newPasswordViewModelProvider;

    /**
     * Index 77, not wrapped.
     */
    private Provider<NotificationViewModel> notificationViewModelProvider;

    /**
     * Index 6, SingleCheck-wrapped; AddPaymentMethodsViewModel and PaymentViewModel built by one
     * component share it.
     */
    private Provider<PaymentAnalytics> paymentAnalyticsProvider;

    /**
     * Index 78, not wrapped.
     */
    private Provider<PaymentCheckInViewModel> paymentCheckInViewModelProvider;

    /**
     * Index 79, not wrapped.
     */
    private Provider<PaymentDetailsViewModel> paymentDetailsViewModelProvider;

    /**
     * Index 80, not wrapped.
     */
    private Provider<PaymentImpendimentViewModel> paymentImpendimentViewModelProvider;

    /**
     * Index 81, not wrapped.
     */
    private Provider<PaymentTabViewModel> paymentTabViewModelProvider;

    /**
     * Index 82, not wrapped.
     */
    private Provider<PaymentViewModel> paymentViewModelProvider;

    /**
     * Index 84, not wrapped.
     */
    private Provider<PersonalDetailsDialogViewModel> personalDetailsDialogViewModelProvider;

    /**
     * Index 85, not wrapped.
     */
    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    /**
     * Index 89, not wrapped.
     */
    private Provider<PointTransactionsViewModel> pointTransactionsViewModelProvider;

    /**
     * Index 90, not wrapped.
     */
    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    /**
     * Index 91, not wrapped.
     */
    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Index 21, SingleCheck-wrapped.
     */
    private Provider<RegisterBookingViewedUseCase> registerBookingViewedUseCaseProvider;

    /**
     * Index 34, SingleCheck-wrapped.
     */
    private Provider<RegisterCheckInCompletedUseCase> registerCheckInCompletedUseCaseProvider;

    /**
     * Index 92, not wrapped.
     */
    private Provider<RegisterPointsViewModel> registerPointsViewModelProvider;

    /**
     * Index 106, SingleCheck-wrapped; assigned in initialize2.
     */
    private Provider<RegisterVoucherViewedUseCase> registerVoucherViewedUseCaseProvider;

    /**
     * Index 94, SingleCheck-wrapped.
     */
    private Provider<RemovePaymentMethodUseCase> removePaymentMethodUseCaseProvider;

    /**
     * Index 93, not wrapped.
     */
    private Provider<RemovePaymentMethodViewModel> removePaymentMethodViewModelProvider;

    /**
     * Index 95, not wrapped.
     */
    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    /**
     * Index 100, SingleCheck-wrapped; built by get1, not get0.
     */
    private Provider<ResetReviewCoolDownUseCase> resetReviewCoolDownUseCaseProvider;

    /**
     * Index 96, not wrapped.
     */
    private Provider<ResetSuccessViewModel> resetSuccessViewModelProvider;

    /**
     * Index 98, SingleCheck-wrapped; ReviewViewModel and TrackReviewDialogTriggeredUseCase from
     * one component receive the same instance.
     */
    private Provider<ReviewAnalytics> reviewAnalyticsProvider;

    /**
     * Index 97, not wrapped; assigned in initialize2.
     */
    private Provider<ReviewViewModel> reviewViewModelProvider;

    /**
     * Index 87, SingleCheck-wrapped.
     */
    private Provider<SaveMemberInformationUseCase> saveMemberInformationUseCaseProvider;

    /**
     * Index 56, SingleCheck-wrapped.
     */
    private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

    /**
     * Index 99, SingleCheck-wrapped.
     */
    private Provider<ShowReviewDialogUseCase> showReviewDialogUseCaseProvider;

    /**
     * Index 102, not wrapped.
     */
    private Provider<SignUpSuccessViewModel> signUpSuccessViewModelProvider;

    /**
     * Index 103, not wrapped; the view model takes no constructor arguments.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Index 104, not wrapped.
     */
    private Provider<SupportViewModel> supportViewModelProvider;

    /**
     * Index 51, SingleCheck-wrapped.
     */
    private Provider<TrackCtaBookUseCase> trackCtaBookUseCaseProvider;

    /**
     * Index 101, SingleCheck-wrapped.
     */
    private Provider<TrackReviewDialogTriggeredUseCase> trackReviewDialogTriggeredUseCaseProvider;

    /**
     * Index 29, SingleCheck-wrapped.
     */
    private Provider<UpdateTabBookingsUseCase> updateTabBookingsUseCaseProvider;

    /**
     * Index 105, not wrapped.
     */
    private Provider<VoucherViewModel> voucherViewModelProvider;

    /**
     * Index 108, SingleCheck-wrapped.
     */
    private Provider<WalletAnalytics> walletAnalyticsProvider;

    /**
     * Index 107, not wrapped.
     */
    private Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Index 112, not wrapped; the highest index this component uses.
     */
    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * The two initialize methods assign every provider field; splitting them changes nothing,
     * since each only assigns fields. A provider may point at one assigned later: ReviewViewModel
     * (index 97) reads indices 98 to 101, which is fine because the lookup happens inside get(),
     * after the constructor has returned.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Neither initialize method reads the lifecycle or handle parameters; view models obtain the
      // handle through savedStateHandle(ViewModelCImpl) instead.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * The marker int only gives ViewModelCBuilder.build a public constructor to call.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle, int marker) {
      this(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Returns an empty, immutable map on every call: no assisted view-model factories are
     * registered in this component.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Returns the lookup from ViewModel class to the provider that builds it. Each call wraps a
     * new ImmutableMap in a new LazyClassKeyMap. Every map returned by one ViewModelCImpl
     * still holds the same Provider objects taken from its fields. Entries are put in alphabetical
     * order of simple class name, matching the field order. ImmutableMap keeps insertion order for
     * iteration, but lookups by key do not depend on it. Each key is a LazyClassKeyProvider field
     * named after the ViewModel's fully qualified class name, with dots replaced by underscores.
     * When adding an entry, that name and the provider field must refer to the same class.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The (Provider) casts drop each field's type argument so it fits
      // javax.inject.Provider<ViewModel>; dagger.internal.Provider extends javax.inject.Provider,
      // so the objects themselves need no wrapping.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(69).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_aboutYou_AboutYouViewModel, (Provider) aboutYouViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_AccountSettingsViewModel, (Provider) accountSettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_addBooking_ui_AddBookingDialogLogoutViewModel, (Provider) addBookingDialogLogoutViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_addBooking_view_AddBookingDialogViewModel, (Provider) addBookingDialogViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_addmethod_AddPaymentMethodsViewModel, (Provider) addPaymentMethodsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonChangeViewModel, (Provider) addonChangeViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonListViewModel, (Provider) addonListViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonTermsAndConditionsViewModel, (Provider) addonTermsAndConditionsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_addon_view_AddonViewModel, (Provider) addonViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_appSettings_AppSettingsViewModel, (Provider) appSettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_BaseActivityViewModel, (Provider) baseActivityViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_becomeMember_BecomeMemberViewModel, (Provider) becomeMemberViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_login_biometric_BiometricLoginViewModel, (Provider) biometricLoginViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mypage_ui_BonusPointsViewModel, (Provider) bonusPointsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_details_BookingDetailsViewModel, (Provider) bookingDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_booking_BookingViewModel, (Provider) bookingViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_BookingsPagerViewModel, (Provider) bookingsPagerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_bookings_BookingsViewModel, (Provider) bookingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_BottomNavigationViewModel, (Provider) bottomNavigationViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_cancelMembership_view_CancelMembershipViewModel, (Provider) cancelMembershipViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_changePassword_view_ChangePasswordViewModel, (Provider) changePasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_checkin_CheckInViewModel, (Provider) checkInViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_checkout_CheckOutViewModel, (Provider) checkOutViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_choosePassword_ChoosePasswordViewModel, (Provider) choosePasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_contactDetails_ContactDetailsViewModel, (Provider) contactDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_dialog_countryCodePicker_CountryCodePickerViewModel, (Provider) countryCodePickerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_createMobileKey_CreateMobileKeyViewModel, (Provider) createMobileKeyViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_developerSettings_DeveloperSettingsViewModel, (Provider) developerSettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_emailForReceipt_EmailForReceiptViewModel, (Provider) emailForReceiptViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_facilities_FacilityItemsViewModel, (Provider) facilityItemsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_facilities_FacilityViewModel, (Provider) facilityViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_feedback_FeedbackViewModel, (Provider) feedbackViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_helpAndContact_findHotel_FindHotelViewModel, (Provider) findHotelViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_update_ForceUpdateViewModel, (Provider) forceUpdateViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_getReceiptSuccess_GetReceiptSuccessViewModel, (Provider) getReceiptSuccessViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_about_LicencesViewModel, (Provider) licencesViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_LoadBookingViewModel, (Provider) loadBookingViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_loadMobileKey_LoadMobileKeyViewModel, (Provider) loadMobileKeyViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_login_pager_LoginPagerViewModel, (Provider) loginPagerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_login_password_LoginViewModel, (Provider) loginViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_main_MainViewModel, (Provider) mainViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_shared_base_viewmodel_MaintenanceBannerViewModel, (Provider) maintenanceBannerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_makeChanges_MakeChangesViewModel, (Provider) makeChangesViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mobilekeys_more_MobileKeySettingsViewModel, (Provider) mobileKeySettingsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mobilekeys_guide_MobileKeysInfoViewModel, (Provider) mobileKeysInfoViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_MyBookingPagerViewModel, (Provider) myBookingPagerViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_reset_newPassword_NewPasswordViewModel, (Provider) newPasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_notification_NotificationViewModel, (Provider) notificationViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_PaymentCheckInViewModel, (Provider) paymentCheckInViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_payment_details_PaymentDetailsViewModel, (Provider) paymentDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_payCheckInCreateKey_paymentImpendiment_PaymentImpendimentViewModel, (Provider) paymentImpendimentViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_myStays_myBooking_payment_PaymentTabViewModel, (Provider) paymentTabViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_PaymentViewModel, (Provider) paymentViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_personalDetails_dialog_PersonalDetailsDialogViewModel, (Provider) personalDetailsDialogViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_personalDetails_view_PersonalDetailsViewModel, (Provider) personalDetailsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_mypage_pointTransactions_ui_PointTransactionsViewModel, (Provider) pointTransactionsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_accountSettings_preferences_PreferencesViewModel, (Provider) preferencesViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_profile_ProfileViewModel, (Provider) profileViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_registerPoints_RegisterPointsViewModel, (Provider) registerPointsViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_payment_removemethod_RemovePaymentMethodViewModel, (Provider) removePaymentMethodViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_reset_password_ResetPasswordViewModel, (Provider) resetPasswordViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_reset_success_ResetSuccessViewModel, (Provider) resetSuccessViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_review_ReviewViewModel, (Provider) reviewViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_signup_success_SignUpSuccessViewModel, (Provider) signUpSuccessViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_splash_SplashViewModel, (Provider) splashViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_support_SupportViewModel, (Provider) supportViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_voucherList_VoucherViewModel, (Provider) voucherViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_feature_wallet_WalletViewModel, (Provider) walletViewModelProvider).put(LazyClassKeyProvider.com_jalnonia_breeze_webView_WebViewViewModel, (Provider) webViewViewModelProvider).build());
    }

    // Static accessors to this component's providers and helpers.

    public static Provider getUserUseCaseProvider(ViewModelCImpl viewModelImpl) {
      // Index 86; read by case 85 (PersonalDetailsViewModel). The raw Provider return type means
      // callers cast the result of get().
      return viewModelImpl.getUserUseCaseProvider;
    }

    /**
     * Index 3; read by case 2 (AddBookingDialogLogoutViewModel).
     */
    public static Provider loadLoggedOutViewBookingUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.loadLoggedOutViewBookingUseCaseProvider;
    }

    /**
     * Index 29; read by case 26 (BookingsViewModel).
     */
    public static Provider updateTabBookingsUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.updateTabBookingsUseCaseProvider;
    }

    /**
     * Index 98; read by case 97 and by case 101, so both receive the same ReviewAnalytics within
     * one component.
     */
    public static Provider reviewAnalyticsProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.reviewAnalyticsProvider;
    }

    /**
     * Index 34; read by case 33 (CheckInViewModel).
     */
    public static Provider registerCheckInCompletedUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.registerCheckInCompletedUseCaseProvider;
    }

    /**
     * Index 23; read by case 22 (BookingsPagerViewModel).
     */
    public static Provider getViewBookingItemUiStateUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.getViewBookingItemUiStateUseCaseProvider;
    }

    /**
     * Index 25; read by cases 23 and 28, which therefore share one GetBadgeTextUseCase.
     */
    public static Provider getBadgeTextUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.getBadgeTextUseCaseProvider;
    }

    /**
     * Index 106; read by case 105 (VoucherViewModel).
     */
    public static Provider registerVoucherViewedUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.registerVoucherViewedUseCaseProvider;
    }

    /**
     * Index 21; read by case 18 (BookingViewModel).
     */
    public static Provider registerBookingViewedUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.registerBookingViewedUseCaseProvider;
    }

    /**
     * Index 56; read by case 53 (FeedbackViewModel).
     */
    public static Provider sendFeedbackUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.sendFeedbackUseCaseProvider;
    }

    /**
     * Index 24; read by cases 23 and 28, which therefore share one GetBookingActionDataUseCase.
     */
    public static Provider getBookingActionDataUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.getBookingActionDataUseCaseProvider;
    }

    /**
     * Index 58; read by case 53.
     */
    public static Provider addAttachmentUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.addAttachmentUseCaseProvider;
    }

    /**
     * Index 94; read by case 93 (RemovePaymentMethodViewModel).
     */
    public static Provider removePaymentMethodUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.removePaymentMethodUseCaseProvider;
    }

    /**
     * Index 110; read by case 107 (WalletViewModel).
     */
    public static Provider createWalletKeyUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.createWalletKeyUseCaseProvider;
    }

    /**
     * Index 109; read by case 107.
     */
    public static Provider isWalletInstalledUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.isWalletInstalledUseCaseProvider;
    }

    /**
     * Index 6; read by cases 5 and 82.
     */
    public static Provider paymentAnalyticsProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.paymentAnalyticsProvider;
    }

    /**
     * Index 87; read by case 85.
     */
    public static Provider saveMemberInformationUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.saveMemberInformationUseCaseProvider;
    }

    /**
     * Index 99; read by case 97.
     */
    public static Provider showReviewDialogUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.showReviewDialogUseCaseProvider;
    }

    /**
     * Index 100; read by case 97.
     */
    public static Provider resetReviewCoolDownUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.resetReviewCoolDownUseCaseProvider;
    }

    /**
     * Index 101; read by case 97.
     */
    public static Provider trackReviewDialogTriggeredUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.trackReviewDialogTriggeredUseCaseProvider;
    }

    /**
     * Index 27; read by case 26.
     */
    public static Provider attachBookingUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.attachBookingUseCaseProvider;
    }

    /**
     * Index 108; read by case 107.
     */
    public static Provider walletAnalyticsProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.walletAnalyticsProvider;
    }

    /**
     * Index 52; read by case 51 (TrackCtaBookUseCase).
     */
    public static Provider facilityAnalyticsProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.facilityAnalyticsProvider;
    }

    /**
     * Index 70; read by case 69 (MakeChangesViewModel).
     */
    public static Provider fetchCancellationInfoUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.fetchCancellationInfoUseCaseProvider;
    }

    /**
     * Index 20; read by cases 18 and 40.
     */
    public static Provider fetchFacilitiesUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.fetchFacilitiesUseCaseProvider;
    }

    /**
     * Index 71; read by case 69.
     */
    public static Provider cancelBookingUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.cancelBookingUseCaseProvider;
    }

    /**
     * Index 51; read by case 45 (FacilityViewModel).
     */
    public static Provider trackCtaBookUseCaseProvider(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.trackCtaBookUseCaseProvider;
    }

    /**
     * Read by cases 0, 14, 36, 37, 42, 45, 69, 77, 82, 89, 93, 102 and 107; every one of them
     * receives this component's single handle.
     */
    public static SavedStateHandle savedStateHandle(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.savedStateHandle;
    }

    /**
     * Not provider-backed: each call builds a new GetAddCardSessionUseCase. Case 5 calls it, so
     * every AddPaymentMethodsViewModel gets its own instance.
     */
    public static GetAddCardSessionUseCase accessGetAddCardSessionUseCase(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.getAddCardSessionUseCase();
    }

    /**
     * Used by case 16 to finish building a BonusPointsViewModel after its constructor has run;
     * returns the same object it was given.
     */
    public static BonusPointsViewModel accessInjectBonusPointsViewModel(ViewModelCImpl viewModelImpl,
        BonusPointsViewModel model) {
      return viewModelImpl.injectBonusPointsViewModel(model);
    }

    /**
     * Builds a new NetworkManager per call; read by cases 68 and 112.
     */
    public static NetworkManager accessNetworkManager(ViewModelCImpl viewModelImpl) {
      return viewModelImpl.networkManager();
    }

    /**
     * Unscoped: both inputs are cached singletons, but the use case is created on every call.
     */
    private GetAddCardSessionUseCase getAddCardSessionUseCase() {
      return new GetAddCardSessionUseCase(
          (PaymentRepository) SingletonCImpl.getPaymentRepositoryProvider(singletonCImpl).get(),
          (AdyenConfigurationProvider) SingletonCImpl.getAdyenConfigurationProvider(singletonCImpl).get());
    }

    // Binds each provider to its SwitchingProvider factory index; use-case and analytics
    // providers are additionally wrapped.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // In every line below, the only argument that changes is the trailing index, so the index
      // alone decides what each provider yields. Two fields given the same index would yield the
      // same thing. View-model providers are never passed through SingleCheck.provider
      // here, while every use-case and analytics provider is.
      this.aboutYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Index order here does not follow the order of assignment, for example index 3 is assigned
      // before index 2; the results are unaffected, because each SwitchingProvider resolves its
      // inputs only inside get().
      this.accountSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // SingleCheck caches the first value obtained. Unlike DoubleCheck it takes no lock, so
      // concurrent first calls may each build an instance.
      this.loadLoggedOutViewBookingUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.addBookingDialogLogoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addBookingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.paymentAnalyticsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.getPaymentMethodsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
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
      this.getFacilityGroupItemsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.fetchFacilitiesUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.registerBookingViewedUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.bookingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.getBookingActionDataUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.getBadgeTextUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.getViewBookingItemUiStateUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.bookingsPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.attachBookingUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.getBookingItemUiStateUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.updateTabBookingsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.bookingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.bottomNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.cancelMembershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.registerCheckInCompletedUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.checkInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.checkOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.choosePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.contactDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.countryCodePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.createMobileKeyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.developerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.emailForReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.getFacilityItemsUiStateUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      this.getFacilityGroupTitleUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44));
      this.facilityItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.getFacilityUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.getFacilityBadgeTextUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.getFacilityScreenUiStateUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.getParkingContentUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50));
      this.getParkingScreenUiStateUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49));
      // Index 52 is assigned before index 51, which reads it; either order would work, since index
      // 51 reads it only when get() runs.
      this.facilityAnalyticsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52));
      this.trackCtaBookUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.facilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.getHotelsUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54));
      this.getHotelNamesUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55));
      this.getUserIdUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57));
      this.sendFeedbackUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56));
      this.addAttachmentUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58));
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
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
      this.fetchCancellationInfoUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70));
      this.cancelBookingUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71));
      this.getCancellationInfoUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72));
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
      this.getPaymentSessionUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83));
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.personalDetailsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.getUserUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86));
      this.saveMemberInformationUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87));
      this.getUserMemberLoyaltyUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88));
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.pointTransactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      this.preferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 91);
      this.registerPointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 92);
      this.removePaymentMethodUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 94));
      this.removePaymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 93);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 95);
      this.resetSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 96);
      // Indices 98, 99 and 100 are all passed through SingleCheck.provider, and no
      // view-model line follows them in this method.
      this.reviewAnalyticsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 98));
      this.showReviewDialogUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 99));
      this.resetReviewCoolDownUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100));
    }

    // Use case providers are wrapped so that each resolves once; view model providers are not.
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleProvider) {
      // The remaining thirteen fields, indices 97 and 101 to 112, are assigned here with the same
      // rule: use cases and analytics are wrapped, view models are not.
      this.trackReviewDialogTriggeredUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101));
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.signUpSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.registerVoucherViewedUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106));
      this.voucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.walletAnalyticsProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108));
      this.isWalletInstalledUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109));
      this.createWalletKeyUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110));
      this.getCardArtUseCaseProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111));
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
    }

    /**
     * Runs after the constructor, so AppPreferences is not yet set while BonusPointsViewModel's
     * constructor executes. The return value is ignorable; case 16 returns it as the built view
     * model.
     */
    @CanIgnoreReturnValue
    private BonusPointsViewModel injectBonusPointsViewModel(BonusPointsViewModel model) {
      BonusPointsViewModel_MembersInjector.injectAppPreferences(model,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      return model;
    }

    /**
     * Index 28; read by case 26 (BookingsViewModel).
     */
    public static Provider getBookingItemUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getBookingItemUiStateUseCaseProvider;
    }

    /**
     * Index 72; read by case 69.
     */
    public static Provider getCancellationInfoUseCaseProvider(ViewModelCImpl impl) {
      return impl.getCancellationInfoUseCaseProvider;
    }

    /**
     * Index 111; read by case 107.
     */
    public static Provider getCardArtUseCaseProvider(ViewModelCImpl impl) {
      return impl.getCardArtUseCaseProvider;
    }

    /**
     * Index 48; read by case 46.
     */
    public static Provider getFacilityBadgeTextUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityBadgeTextUseCaseProvider;
    }

    /**
     * Index 19; read by cases 18 and 40.
     */
    public static Provider getFacilityGroupItemsUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityGroupItemsUseCaseProvider;
    }

    /**
     * Each call asks the singleton component for a ConnectivityManager through its unscoped
     * connectivityManager method and wraps it in a new NetworkManager.
     */
    private NetworkManager networkManager() {
      return new NetworkManager(SingletonCImpl.accessConnectivityManager(singletonCImpl));
    }

    /**
     * Index 44; read by case 42 (FacilityItemsViewModel).
     */
    public static Provider getFacilityGroupTitleUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityGroupTitleUseCaseProvider;
    }

    /**
     * Index 43; read by case 42.
     */
    public static Provider getFacilityItemsUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityItemsUiStateUseCaseProvider;
    }

    /**
     * Index 46; read by case 45.
     */
    public static Provider getFacilityScreenUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityScreenUiStateUseCaseProvider;
    }

    /**
     * Index 47; read by cases 46 and 49.
     */
    public static Provider getFacilityUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityUseCaseProvider;
    }

    /**
     * Index 55; read by case 53.
     */
    public static Provider getHotelNamesUseCaseProvider(ViewModelCImpl impl) {
      return impl.getHotelNamesUseCaseProvider;
    }

    /**
     * Index 54; read by case 53.
     */
    public static Provider getHotelsUseCaseProvider(ViewModelCImpl impl) {
      return impl.getHotelsUseCaseProvider;
    }

    /**
     * Index 50; read by case 49.
     */
    public static Provider getParkingContentUseCaseProvider(ViewModelCImpl impl) {
      return impl.getParkingContentUseCaseProvider;
    }

    /**
     * Index 49; read by case 45.
     */
    public static Provider getParkingScreenUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getParkingScreenUiStateUseCaseProvider;
    }

    /**
     * Index 7; read by case 5.
     */
    public static Provider getPaymentMethodsUseCaseProvider(ViewModelCImpl impl) {
      return impl.getPaymentMethodsUseCaseProvider;
    }

    /**
     * Index 83; read by case 82 (PaymentViewModel).
     */
    public static Provider getPaymentSessionUseCaseProvider(ViewModelCImpl impl) {
      return impl.getPaymentSessionUseCaseProvider;
    }

    /**
     * Index 57; read by case 56 (SendFeedbackUseCase).
     */
    public static Provider getUserIdUseCaseProvider(ViewModelCImpl impl) {
      return impl.getUserIdUseCaseProvider;
    }

    /**
     * Index 88; read by case 85.
     */
    public static Provider getUserMemberLoyaltyUseCaseProvider(ViewModelCImpl impl) {
      return impl.getUserMemberLoyaltyUseCaseProvider;
    }

    /**
     * Maps an index to one view model or use case, spread over two switch methods split by
     * hundreds. It keeps no cached value itself; where caching applies, it comes from the
     * SingleCheck wrapper assigned in initialize.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which object get0 or get1 builds. Valid values here are 0 to 112, and the id must
       * name the same type the caller expects for T.
       */
      private final int id;

      /**
       * Nothing is checked at construction. A bad id or a mismatched T shows up only when get()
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
        // The (T) casts are unchecked and erased, so a mismatched index passes here and fails only
        // where a caller casts the returned object, as a ClassCastException.
        switch (id) {
          // Cases pick either ApplicationContextModule_ProvideApplicationFactory or
          // ApplicationContextModule_ProvideContextFactory to match their
          // constructor. Both are given the same applicationContextModule from singletonCImpl.
          case 0: // com.jalnonia.breeze.signup.aboutYou.AboutYouViewModel
          // A new instance per request, built with this component's SavedStateHandle and the
          // context from ApplicationContextModule_ProvideContextFactory rather than the
          // singleton's cached Context (singleton index 2).
          return (T) new AboutYouViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 1: // com.jalnonia.breeze.profile.accountSettings.AccountSettingsViewModel
          // Both repositories are singletons. The first UserRepository request builds UserService
          // and five DAOs behind it (singleton index 0).
          return (T) new AccountSettingsViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 2: // com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel
          // The use case comes from index 3 through SingleCheck, so a second
          // AddBookingDialogLogoutViewModel built by the same component would reuse it.
          return (T) new AddBookingDialogLogoutViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get(), (LoadLoggedOutViewBookingUseCase) ViewModelCImpl.loadLoggedOutViewBookingUseCaseProvider(viewModelCImpl).get());

          case 3: // com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase
          // The BookingDao is the same cached DAO that BookingRepository was built with, since
          // both come from singleton index 18.
          return (T) new LoadLoggedOutViewBookingUseCase((BookingDao) SingletonCImpl.getBookingDaoProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 4: // com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel
          // Five singleton inputs; the AddBookingService is the same instance that
          // AttachBookingUseCase (index 27) receives.
          return (T) new AddBookingDialogViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (AddBookingService) SingletonCImpl.getAddBookingServiceProvider(singletonCImpl).get());

          case 5: // com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsViewModel
          // Three lifetimes meet here: PaymentAnalytics and GetPaymentMethodsUseCase are cached
          // per component (indices 6 and 7), while GetAddCardSessionUseCase is built anew on every
          // call.
          return (T) new AddPaymentMethodsViewModel((PaymentAnalytics) ViewModelCImpl.paymentAnalyticsProvider(viewModelCImpl).get(), (GetPaymentMethodsUseCase) ViewModelCImpl.getPaymentMethodsUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.accessGetAddCardSessionUseCase(viewModelCImpl));

          case 6: // com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics
          // Takes the singleton AdyenDataStorage (singleton index 31), the same object given to
          // PaymentViewModel and to AdyenConfigurationProvider.
          return (T) new PaymentAnalytics((AdyenDataStorage) SingletonCImpl.getAdyenDataStorageProvider(singletonCImpl).get());

          case 7: // com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase
          // The singleton PaymentRepository is also behind GetPaymentSessionUseCase,
          // RemovePaymentMethodUseCase and GetAddCardSessionUseCase.
          return (T) new GetPaymentMethodsUseCase((PaymentRepository) SingletonCImpl.getPaymentRepositoryProvider(singletonCImpl).get());

          case 8: // com.jalnonia.breeze.myStays.booking.addon.view.AddonChangeViewModel
          // Takes the Application from ApplicationContextModule_ProvideApplicationFactory rather
          // than a plain Context.
          return (T) new AddonChangeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 9: // com.jalnonia.breeze.myStays.booking.addon.view.AddonListViewModel
          // The first AddonRepository request builds an AddonService through accessAddonService
          // and the AddonDao from the shared AppDatabase (singleton indices 36 and 37).
          return (T) new AddonListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get());

          case 10: // com.jalnonia.breeze.myStays.booking.addon.view.AddonTermsAndConditionsViewModel
          // Same Application, CopyRepository and AddonRepository sources as case 9.
          return (T) new AddonTermsAndConditionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get());

          case 11: // com.jalnonia.breeze.myStays.booking.addon.view.AddonViewModel
          // Unlike cases 8 to 10, no Application argument is passed.
          return (T) new AddonViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get());

          case 12: // com.jalnonia.breeze.profile.appSettings.AppSettingsViewModel
          // Single singleton input.
          return (T) new AppSettingsViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 13: // com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel
          // The LogoutService is not cached: accessLogoutService builds one on every call, each
          // from the same cached truncator set (singleton index 38).
          return (T) new BaseActivityViewModel(SingletonCImpl.accessLogoutService(singletonCImpl), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (NotificationService) SingletonCImpl.getNotificationServiceProvider(singletonCImpl).get());

          case 14: // com.jalnonia.breeze.signup.becomeMember.BecomeMemberViewModel
          // SignUpService is built anew per call from the cached Api. The handle is the
          // component's shared one, so this view model sees entries that any other object built
          // here writes to it.
          return (T) new BecomeMemberViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), SingletonCImpl.accessSignUpService(singletonCImpl));

          case 15: // com.jalnonia.breeze.login.biometric.BiometricLoginViewModel
          // Six singletons. AppEncryption (index 42) and BuildVersionProvider (index 19) come from
          // module factories that take no inputs.
          return (T) new BiometricLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.getAppEncryptionProvider(singletonCImpl).get(), (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get(), (BuildVersionProvider) SingletonCImpl.getBuildVersionProviderProvider(singletonCImpl).get());

          case 16: // com.jalnonia.breeze.mypage.ui.BonusPointsViewModel
          // Built in two steps: BonusPointsViewModel_Factory.newInstance calls the constructor
          // with four repositories, then accessInjectBonusPointsViewModel sets AppPreferences on
          // the new object.
          return (T) ViewModelCImpl.accessInjectBonusPointsViewModel(viewModelCImpl, BonusPointsViewModel_Factory.newInstance((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (MemberPointsRepository) SingletonCImpl.getMemberPointsRepositoryProvider(singletonCImpl).get(), (BonusPointsRepository) SingletonCImpl.getBonusPointsRepositoryProvider(singletonCImpl).get()));

          case 17: // com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel
          // Uses the ApplicationContextModule context rather than the Application, though both
          // come from the same module.
          return (T) new BookingDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get());

          case 18: // com.jalnonia.breeze.myStays.booking.BookingViewModel
          // The largest constructor call here: eight singletons followed by three cached use cases
          // (indices 19, 20, 21). Arguments are positional, so any change to the constructor's
          // parameters needs the same change in this call.
          return (T) new BookingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (GetFacilityGroupItemsUseCase) ViewModelCImpl.getFacilityGroupItemsUseCaseProvider(viewModelCImpl).get(), (FetchFacilitiesUseCase) ViewModelCImpl.fetchFacilitiesUseCaseProvider(viewModelCImpl).get(), (RegisterBookingViewedUseCase) ViewModelCImpl.registerBookingViewedUseCaseProvider(viewModelCImpl).get());

          case 19: // com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase
          // The first PropertiesRepository request builds PropertiesService, PropertiesDao and,
          // through it, ContentfulRepository (singleton indices 47, 48, 49 and 25).
          return (T) new GetFacilityGroupItemsUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get());

          case 20: // com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase
          // Shares the singleton PropertiesRepository with cases 19, 43, 44, 47, 48, 50 and 51.
          return (T) new FetchFacilitiesUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get());

          case 21: // com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase
          // The ReviewRepository here is the singleton also given to cases 34, 40, 67, 99, 100 and
          // 106.
          return (T) new RegisterBookingViewedUseCase((ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());

          case 22: // com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel
          // The use case at index 23 itself pulls indices 24 and 25, so a first request builds
          // three use cases.
          return (T) new BookingsPagerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (GetViewBookingItemUiStateUseCase) ViewModelCImpl.getViewBookingItemUiStateUseCaseProvider(viewModelCImpl).get());

          case 23: // com.jalnonia.breeze.myStays.domain.GetViewBookingItemUiStateUseCase
          // Argument order is BookingDao, CopyRepository, GetBookingActionDataUseCase,
          // GetBadgeTextUseCase; case 28 passes the two use cases in the opposite order to match
          // its own constructor.
          return (T) new GetViewBookingItemUiStateUseCase((BookingDao) SingletonCImpl.getBookingDaoProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (GetBookingActionDataUseCase) ViewModelCImpl.getBookingActionDataUseCaseProvider(viewModelCImpl).get(), (GetBadgeTextUseCase) ViewModelCImpl.getBadgeTextUseCaseProvider(viewModelCImpl).get());

          case 24: // com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase
          // Three singleton inputs; the same instance is shared by cases 23 and 28 within one
          // component.
          return (T) new GetBookingActionDataUseCase((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 25: // com.jalnonia.breeze.myStays.domain.GetBadgeTextUseCase
          // Depends on CopyRepository alone.
          return (T) new GetBadgeTextUseCase((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 26: // com.jalnonia.breeze.myStays.bookings.BookingsViewModel
          // Four singletons, then three cached use cases (indices 27, 28, 29).
          return (T) new BookingsViewModel((BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get(), (AttachBookingUseCase) ViewModelCImpl.attachBookingUseCaseProvider(viewModelCImpl).get(), (GetBookingItemUiStateUseCase) ViewModelCImpl.getBookingItemUiStateUseCaseProvider(viewModelCImpl).get(), (UpdateTabBookingsUseCase) ViewModelCImpl.updateTabBookingsUseCaseProvider(viewModelCImpl).get());

          case 27: // com.jalnonia.breeze.myStays.domain.AttachBookingUseCase
          // Reuses the AddBookingService singleton that case 4 also receives.
          return (T) new AttachBookingUseCase((AddBookingService) SingletonCImpl.getAddBookingServiceProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 28: // com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase
          // GetBadgeTextUseCase comes before GetBookingActionDataUseCase here, the reverse of case
          // 23; both read the same cached instances.
          return (T) new GetBookingItemUiStateUseCase((BookingDao) SingletonCImpl.getBookingDaoProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (GetBadgeTextUseCase) ViewModelCImpl.getBadgeTextUseCaseProvider(viewModelCImpl).get(), (GetBookingActionDataUseCase) ViewModelCImpl.getBookingActionDataUseCaseProvider(viewModelCImpl).get());

          case 29: // com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase
          // Same BookingRepository and RemoteConfig singletons as case 26.
          return (T) new UpdateTabBookingsUseCase((BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get());

          case 30: // com.jalnonia.breeze.shared.base.viewmodel.BottomNavigationViewModel
          // No dependencies.
          return (T) new BottomNavigationViewModel();

          case 31: // com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipViewModel
          // LogoutService is built per call, as in case 13; the other inputs are singletons.
          return (T) new CancelMembershipViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (CancelMembershipService) SingletonCImpl.getCancelMembershipServiceProvider(singletonCImpl).get(), SingletonCImpl.accessLogoutService(singletonCImpl), (NotificationService) SingletonCImpl.getNotificationServiceProvider(singletonCImpl).get());

          case 32: // com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordViewModel
          // Six inputs; the AppEncryption is the same instance given to cases 15, 66 and 76.
          return (T) new ChangePasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (ChangePasswordService) SingletonCImpl.getChangePasswordServiceProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.getAppEncryptionProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get());

          case 33: // com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInViewModel
          // The use case comes from index 34, cached per component.
          return (T) new CheckInViewModel((CheckInRepository) SingletonCImpl.getCheckInRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (RegisterCheckInCompletedUseCase) ViewModelCImpl.registerCheckInCompletedUseCaseProvider(viewModelCImpl).get());

          case 34: // com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase
          // Reads the singleton ReviewRepository.
          return (T) new RegisterCheckInCompletedUseCase((ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());

          case 35: // com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutViewModel
          // CheckOutService is singleton index 54, built on the shared Api.
          return (T) new CheckOutViewModel((CheckOutService) SingletonCImpl.getCheckOutServiceProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 36: // com.jalnonia.breeze.signup.choosePassword.ChoosePasswordViewModel
          // SignUpService is built per call; the handle is shared with case 14 when both are built
          // by one component.
          return (T) new ChoosePasswordViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), SingletonCImpl.accessSignUpService(singletonCImpl), ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get());

          case 37: // com.jalnonia.breeze.signup.contactDetails.ContactDetailsViewModel
          // Depends only on the component's SavedStateHandle.
          return (T) new ContactDetailsViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 38: // com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerViewModel
          // Application plus CopyRepository, as in case 8.
          return (T) new CountryCodePickerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 39: // com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel
          // Receives BookingService directly, not BookingRepository, though both are singletons
          // built over the same Api.
          return (T) new CreateMobileKeyViewModel((BookingService) SingletonCImpl.getBookingServiceProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 40: // com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsViewModel
          // Reuses the cached use cases at indices 19 and 20, so a BookingViewModel built by the
          // same component gets the same instances.
          return (T) new DeveloperSettingsViewModel((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get(), (GetFacilityGroupItemsUseCase) ViewModelCImpl.getFacilityGroupItemsUseCaseProvider(viewModelCImpl).get(), (FetchFacilitiesUseCase) ViewModelCImpl.fetchFacilitiesUseCaseProvider(viewModelCImpl).get(), (NotificationService) SingletonCImpl.getNotificationServiceProvider(singletonCImpl).get(), (ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());

          case 41: // com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt.EmailForReceiptViewModel
          // Depends on CopyRepository alone.
          return (T) new EmailForReceiptViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 42: // com.jalnonia.breeze.feature.facilities.FacilityItemsViewModel
          // The SavedStateHandle is the last argument here, unlike cases 0, 14 and 36, where it
          // comes first.
          return (T) new FacilityItemsViewModel((GetFacilityItemsUiStateUseCase) ViewModelCImpl.getFacilityItemsUiStateUseCaseProvider(viewModelCImpl).get(), (GetFacilityGroupTitleUseCase) ViewModelCImpl.getFacilityGroupTitleUseCaseProvider(viewModelCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 43: // com.jalnonia.breeze.myStays.domain.GetFacilityItemsUiStateUseCase
          // Two singleton inputs.
          return (T) new GetFacilityItemsUiStateUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 44: // com.jalnonia.breeze.myStays.domain.GetFacilityGroupTitleUseCase
          // Two singleton inputs, the same pair as case 43.
          return (T) new GetFacilityGroupTitleUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 45: // com.jalnonia.breeze.feature.facilities.FacilityViewModel
          // A first request on a fresh component builds indices 46 to 52 once each. Index 47 is
          // asked for by both 46 and 49, and the second request hits the SingleCheck cache, so
          // both UI-state use cases share one GetFacilityUseCase.
          return (T) new FacilityViewModel((GetFacilityScreenUiStateUseCase) ViewModelCImpl.getFacilityScreenUiStateUseCaseProvider(viewModelCImpl).get(), (GetParkingScreenUiStateUseCase) ViewModelCImpl.getParkingScreenUiStateUseCaseProvider(viewModelCImpl).get(), (TrackCtaBookUseCase) ViewModelCImpl.trackCtaBookUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 46: // com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase
          // Pulls the cached indices 47 and 48.
          return (T) new GetFacilityScreenUiStateUseCase((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (GetFacilityUseCase) ViewModelCImpl.getFacilityUseCaseProvider(viewModelCImpl).get(), (GetFacilityBadgeTextUseCase) ViewModelCImpl.getFacilityBadgeTextUseCaseProvider(viewModelCImpl).get());

          case 47: // com.jalnonia.breeze.myStays.domain.GetFacilityUseCase
          // Depends on PropertiesRepository alone.
          return (T) new GetFacilityUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get());

          case 48: // com.jalnonia.breeze.feature.facilities.domain.GetFacilityBadgeTextUseCase
          // Two singleton inputs.
          return (T) new GetFacilityBadgeTextUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 49: // com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase
          // GetFacilityUseCase is the same cached instance case 46 received.
          return (T) new GetParkingScreenUiStateUseCase((GetParkingContentUseCase) ViewModelCImpl.getParkingContentUseCaseProvider(viewModelCImpl).get(), (GetFacilityUseCase) ViewModelCImpl.getFacilityUseCaseProvider(viewModelCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 50: // com.jalnonia.breeze.feature.facilities.domain.GetParkingContentUseCase
          // Two singleton inputs.
          return (T) new GetParkingContentUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 51: // com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase
          // The analytics object comes from index 52 through SingleCheck.
          return (T) new TrackCtaBookUseCase((PropertiesRepository) SingletonCImpl.getPropertiesRepositoryProvider(singletonCImpl).get(), (HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get(), (FacilityAnalytics) ViewModelCImpl.facilityAnalyticsProvider(viewModelCImpl).get());

          case 52: // com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics
          // No dependencies.
          return (T) new FacilityAnalytics();

          case 53: // com.jalnonia.breeze.feature.feedback.FeedbackViewModel
          // Four cached use cases. Index 56 itself reads index 57, so a first request builds five
          // use cases in total.
          return (T) new FeedbackViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (GetHotelsUseCase) ViewModelCImpl.getHotelsUseCaseProvider(viewModelCImpl).get(), (GetHotelNamesUseCase) ViewModelCImpl.getHotelNamesUseCaseProvider(viewModelCImpl).get(), (SendFeedbackUseCase) ViewModelCImpl.sendFeedbackUseCaseProvider(viewModelCImpl).get(), (AddAttachmentUseCase) ViewModelCImpl.addAttachmentUseCaseProvider(viewModelCImpl).get());

          case 54: // com.jalnonia.breeze.core.domain.GetHotelsUseCase
          // Reads the singleton HotelRepository.
          return (T) new GetHotelsUseCase((HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get());

          case 55: // com.jalnonia.breeze.core.domain.GetHotelNamesUseCase
          // Same HotelRepository as case 54.
          return (T) new GetHotelNamesUseCase((HotelRepository) SingletonCImpl.getHotelRepositoryProvider(singletonCImpl).get());

          case 56: // com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase
          // The context argument comes last in this constructor.
          return (T) new SendFeedbackUseCase((FeedbackRepository) SingletonCImpl.getFeedbackRepositoryProvider(singletonCImpl).get(), (GetUserIdUseCase) ViewModelCImpl.getUserIdUseCaseProvider(viewModelCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 57: // com.jalnonia.breeze.core.domain.GetUserIdUseCase
          // Reads the singleton UserRepository.
          return (T) new GetUserIdUseCase((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 58: // com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase
          // Shares the FeedbackRepository singleton with case 56.
          return (T) new AddAttachmentUseCase((FeedbackRepository) SingletonCImpl.getFeedbackRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 59: // com.jalnonia.breeze.myStays.helpAndContact.findHotel.FindHotelViewModel
          // Depends on CopyRepository alone.
          return (T) new FindHotelViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 60: // com.jalnonia.breeze.update.ForceUpdateViewModel
          // Depends on CopyRepository alone.
          return (T) new ForceUpdateViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 61: // com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessViewModel
          // Application plus CopyRepository.
          return (T) new GetReceiptSuccessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 62: // com.jalnonia.breeze.about.LicencesViewModel
          // LicencesRepository is singleton index 59, which has no inputs.
          return (T) new LicencesViewModel((LicencesRepository) SingletonCImpl.getLicencesRepositoryProvider(singletonCImpl).get());

          case 63: // com.jalnonia.breeze.payCheckInCreateKey.LoadBookingViewModel
          // Three inputs.
          return (T) new LoadBookingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 64: // com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey.LoadMobileKeyViewModel
          // MobileKeysService and MobileKeysManager are both singletons; the manager is the same
          // one given to fragments.
          return (T) new LoadMobileKeyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (MobileKeysService) SingletonCImpl.getMobileKeysServiceProvider(singletonCImpl).get(), (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get());

          case 65: // com.jalnonia.breeze.login.pager.LoginPagerViewModel
          // Two singleton inputs.
          return (T) new LoginPagerViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 66: // com.jalnonia.breeze.login.password.LoginViewModel
          // Five singleton inputs.
          return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.getAppEncryptionProvider(singletonCImpl).get(), (LoginService) SingletonCImpl.getLoginServiceProvider(singletonCImpl).get());

          case 67: // com.jalnonia.breeze.main.MainViewModel
          // LogoutService is built per call, as in cases 13 and 31; ReviewRepository is the shared
          // singleton.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.accessLogoutService(singletonCImpl), (NotificationService) SingletonCImpl.getNotificationServiceProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());

          case 68: // com.jalnonia.breeze.shared.base.viewmodel.MaintenanceBannerViewModel
          // The NetworkManager comes from a direct method call on this component, not from a
          // case of this switch.
          return (T) new MaintenanceBannerViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (ContentfulRepository) SingletonCImpl.getContentfulRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.accessNetworkManager(viewModelCImpl));

          case 69: // com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel
          // MakeChangesAnalytics is created with new here, outside any provider, so each
          // MakeChangesViewModel gets its own instance, unlike the cached analytics objects
          // elsewhere.
          return (T) new MakeChangesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (FetchCancellationInfoUseCase) ViewModelCImpl.fetchCancellationInfoUseCaseProvider(viewModelCImpl).get(), (CancelBookingUseCase) ViewModelCImpl.cancelBookingUseCaseProvider(viewModelCImpl).get(), (GetCancellationInfoUseCase) ViewModelCImpl.getCancellationInfoUseCaseProvider(viewModelCImpl).get(), new MakeChangesAnalytics(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 70: // com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase
          // MakeChangesRepository is the singleton shared by cases 70, 71 and 72.
          return (T) new FetchCancellationInfoUseCase((MakeChangesRepository) SingletonCImpl.getMakeChangesRepositoryProvider(singletonCImpl).get());

          case 71: // com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase
          // Same MakeChangesRepository as case 70.
          return (T) new CancelBookingUseCase((MakeChangesRepository) SingletonCImpl.getMakeChangesRepositoryProvider(singletonCImpl).get());

          case 72: // com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase
          // Same MakeChangesRepository as case 70.
          return (T) new GetCancellationInfoUseCase((MakeChangesRepository) SingletonCImpl.getMakeChangesRepositoryProvider(singletonCImpl).get());

          case 73: // com.jalnonia.breeze.mobilekeys.more.MobileKeySettingsViewModel
          // Depends on CopyRepository alone.
          return (T) new MobileKeySettingsViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 74: // com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoViewModel
          // Four inputs, all from the singleton component.
          return (T) new MobileKeysInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get());

          case 75: // com.jalnonia.breeze.myStays.myBooking.MyBookingPagerViewModel
          // Five inputs, all singletons.
          return (T) new MyBookingPagerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (AddonRepository) SingletonCImpl.getAddonRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 76: // com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel
          // Eight singleton inputs, among them three separate password services.
          return (T) new NewPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (NewPasswordService) SingletonCImpl.getNewPasswordServiceProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (RemoteConfig) SingletonCImpl.getRemoteConfigProvider(singletonCImpl).get(), (ResetPasswordService) SingletonCImpl.getResetPasswordServiceProvider(singletonCImpl).get(), (ChangePasswordService) SingletonCImpl.getChangePasswordServiceProvider(singletonCImpl).get(), (AppEncryption) SingletonCImpl.getAppEncryptionProvider(singletonCImpl).get());

          case 77: // com.jalnonia.breeze.feature.notification.NotificationViewModel
          // The SavedStateHandle is the last argument.
          return (T) new NotificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (NotificationService) SingletonCImpl.getNotificationServiceProvider(singletonCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 78: // com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentCheckInViewModel
          // Two singleton inputs.
          return (T) new PaymentCheckInViewModel((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 79: // com.jalnonia.breeze.payCheckInCreateKey.payment.details.PaymentDetailsViewModel
          // Depends on CopyRepository alone.
          return (T) new PaymentDetailsViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 80: // com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentViewModel
          // Depends on CopyRepository alone.
          return (T) new PaymentImpendimentViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 81: // com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel
          // Three singleton inputs.
          return (T) new PaymentTabViewModel((BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 82: // com.jalnonia.breeze.feature.payment.PaymentViewModel
          // PaymentAnalytics is the cached index 6; AdyenDataStorage is the singleton that the
          // analytics object itself was built with.
          return (T) new PaymentViewModel((GetPaymentSessionUseCase) ViewModelCImpl.getPaymentSessionUseCaseProvider(viewModelCImpl).get(), (PaymentAnalytics) ViewModelCImpl.paymentAnalyticsProvider(viewModelCImpl).get(), (AdyenDataStorage) SingletonCImpl.getAdyenDataStorageProvider(singletonCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 83: // com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase
          // Same PaymentRepository and AdyenConfigurationProvider singletons as
          // getAddCardSessionUseCase.
          return (T) new GetPaymentSessionUseCase((PaymentRepository) SingletonCImpl.getPaymentRepositoryProvider(singletonCImpl).get(), (AdyenConfigurationProvider) SingletonCImpl.getAdyenConfigurationProvider(singletonCImpl).get());

          case 84: // com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogViewModel
          // Four inputs.
          return (T) new PersonalDetailsDialogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 85: // com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel
          // Three cached use cases (indices 86, 87, 88), all built over the same UserRepository.
          return (T) new PersonalDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (GetUserUseCase) ViewModelCImpl.getUserUseCaseProvider(viewModelCImpl).get(), (SaveMemberInformationUseCase) ViewModelCImpl.saveMemberInformationUseCaseProvider(viewModelCImpl).get(), (GetUserMemberLoyaltyUseCase) ViewModelCImpl.getUserMemberLoyaltyUseCaseProvider(viewModelCImpl).get());

          case 86: // com.jalnonia.breeze.core.domain.GetUserUseCase
          // Reads the singleton UserRepository.
          return (T) new GetUserUseCase((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 87: // com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase
          // Same UserRepository as case 86.
          return (T) new SaveMemberInformationUseCase((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 88: // com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase
          // Same UserRepository as case 86.
          return (T) new GetUserMemberLoyaltyUseCase((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          case 89: // com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsViewModel
          // PointTransactionsService is built per call through accessPointTransactionsService.
          return (T) new PointTransactionsViewModel((MemberPointsRepository) SingletonCImpl.getMemberPointsRepositoryProvider(singletonCImpl).get(), SingletonCImpl.accessPointTransactionsService(singletonCImpl), ViewModelCImpl.savedStateHandle(viewModelCImpl), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 90: // com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel
          // Three singleton inputs; the MemberSegmentService is shared with case 91.
          return (T) new PreferencesViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (MemberSegmentService) SingletonCImpl.getMemberSegmentServiceProvider(singletonCImpl).get());

          case 91: // com.jalnonia.breeze.profile.ProfileViewModel
          // Same three singleton sources as case 90, in a different order.
          return (T) new ProfileViewModel((UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (MemberSegmentService) SingletonCImpl.getMemberSegmentServiceProvider(singletonCImpl).get());

          case 92: // com.jalnonia.breeze.registerPoints.RegisterPointsViewModel
          // Two singleton inputs.
          return (T) new RegisterPointsViewModel((RegisterPointsRepository) SingletonCImpl.getRegisterPointsRepositoryProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 93: // com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel
          // The cached use case and the shared handle.
          return (T) new RemovePaymentMethodViewModel((RemovePaymentMethodUseCase) ViewModelCImpl.removePaymentMethodUseCaseProvider(viewModelCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          case 94: // com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase
          // Reads the singleton PaymentRepository.
          return (T) new RemovePaymentMethodUseCase((PaymentRepository) SingletonCImpl.getPaymentRepositoryProvider(singletonCImpl).get());

          case 95: // com.jalnonia.breeze.reset.password.ResetPasswordViewModel
          // Two singleton inputs.
          return (T) new ResetPasswordViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (ResetPasswordService) SingletonCImpl.getResetPasswordServiceProvider(singletonCImpl).get());

          case 96: // com.jalnonia.breeze.reset.success.ResetSuccessViewModel
          // Depends on CopyRepository alone.
          return (T) new ResetSuccessViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get());

          case 97: // com.jalnonia.breeze.feature.review.ReviewViewModel
          // Four cached objects. TrackReviewDialogTriggeredUseCase (101) reads ReviewAnalytics
          // (98) too, so both the view model and that use case receive the same analytics
          // instance.
          return (T) new ReviewViewModel((ReviewAnalytics) ViewModelCImpl.reviewAnalyticsProvider(viewModelCImpl).get(), (ShowReviewDialogUseCase) ViewModelCImpl.showReviewDialogUseCaseProvider(viewModelCImpl).get(), (ResetReviewCoolDownUseCase) ViewModelCImpl.resetReviewCoolDownUseCaseProvider(viewModelCImpl).get(), (TrackReviewDialogTriggeredUseCase) ViewModelCImpl.trackReviewDialogTriggeredUseCaseProvider(viewModelCImpl).get());

          case 98: // com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics
          // No dependencies.
          return (T) new ReviewAnalytics();

          case 99: // com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase
          // Reads the singleton ReviewRepository.
          return (T) new ShowReviewDialogUseCase((ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());

          // Every index from 0 to 99 has a case, so this default is reached only for negative ids:
          // in Java, -1 / 100 is 0, which routes them to get0.
          default: throw new AssertionError(id);
        }
      }

      @SuppressWarnings("unchecked")
      private T get1() {
        switch (id) {
          // Same ReviewRepository singleton as case 99.
          case 100: return (T) new ResetReviewCoolDownUseCase((ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());

          // Reads the cached ReviewAnalytics (98) and the singleton ReviewDao, the same DAO
          // ReviewRepository and the truncator set use.
          case 101: return (T) new TrackReviewDialogTriggeredUseCase((ReviewAnalytics) ViewModelCImpl.reviewAnalyticsProvider(viewModelCImpl).get(), (ReviewDao) SingletonCImpl.getReviewDaoProvider(singletonCImpl).get());

          // Handle first, then the ApplicationContextModule context.
          case 102: return (T) new SignUpSuccessViewModel(ViewModelCImpl.savedStateHandle(viewModelCImpl), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // No dependencies.
          case 103: return (T) new SplashViewModel();

          // Three singleton inputs.
          case 104: return (T) new SupportViewModel((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (UserRepository) SingletonCImpl.getUserRepositoryProvider(singletonCImpl).get());

          // The use case at index 106 is cached per component.
          case 105: return (T) new VoucherViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (VoucherRepository) SingletonCImpl.getVoucherRepositoryProvider(singletonCImpl).get(), (RegisterVoucherViewedUseCase) ViewModelCImpl.registerVoucherViewedUseCaseProvider(viewModelCImpl).get());

          // Reads the singleton ReviewRepository.
          case 106: return (T) new RegisterVoucherViewedUseCase((ReviewRepository) SingletonCImpl.getReviewRepositoryProvider(singletonCImpl).get());

          // Four cached wallet objects (108 to 111), two singletons, and the handle last.
          case 107: return (T) new WalletViewModel((WalletAnalytics) ViewModelCImpl.walletAnalyticsProvider(viewModelCImpl).get(), (IsWalletInstalledUseCase) ViewModelCImpl.isWalletInstalledUseCaseProvider(viewModelCImpl).get(), (CreateWalletKeyUseCase) ViewModelCImpl.createWalletKeyUseCaseProvider(viewModelCImpl).get(), (GetCardArtUseCase) ViewModelCImpl.getCardArtUseCaseProvider(viewModelCImpl).get(), (MobileKeysManager) SingletonCImpl.getMobileKeysManagerProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.savedStateHandle(viewModelCImpl));

          // Takes AppPreferences.
          case 108: return (T) new WalletAnalytics((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // Needs only the ApplicationContextModule context.
          case 109: return (T) new IsWalletInstalledUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // MobileKeyRepository is singleton index 68.
          case 110: return (T) new CreateWalletKeyUseCase((MobileKeyRepository) SingletonCImpl.getMobileKeyRepositoryProvider(singletonCImpl).get());

          // Reads the singleton BookingRepository.
          case 111: return (T) new GetCardArtUseCase((BookingRepository) SingletonCImpl.getBookingRepositoryProvider(singletonCImpl).get());

          // NetworkManager is built per call, as in case 68.
          case 112: return (T) new WebViewViewModel((CopyRepository) SingletonCImpl.getCopyRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.accessNetworkManager(viewModelCImpl));

          // Reached for ids 113 to 199, which have no case.
          default: throw new AssertionError(id);
        }
      }

      // Ids are grouped by hundreds: 0-99 are built by get0, 100-199 by get1.
      @Override
      public T get() {
        // Java integer division truncates toward zero, so ids -99 to 99 give 0 and 100 to 199 give
        // 1; for example 107 / 100 = 1 routes to get1 and WalletViewModel.
        int quotient = id / 100;
        switch (quotient) {
          case 0: return get0();
          case 1: return get1();
        }
        // Quotients other than 0 and 1, such as for id 200 or -100, fall out of the switch to this
        // throw.
        throw new AssertionError(id);
      }
    }
  }

  /**
   * Component for the retained-activity scope. It holds one cached ActivityRetainedLifecycle and
   * creates activity-component builders beneath itself.
   */
  public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    /**
     * Assigned once by initialize in the constructor, so it is set before any caller can reach
     * getActivityRetainedLifecycle.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Self-reference passed to activity builders and to the SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The marker int selects this public constructor from ActivityRetainedCBuilder.build.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam, int marker) {
      this(singletonCImpl, savedStateHandleHolderParam);
    }

    /**
     * Stores the singleton parent first, then wires the lifecycle provider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * Returns a new builder on every call; all activity components built from it share this
     * retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    /**
     * Goes through the wrapped provider on each call. SwitchingProvider id 0 creates a lifecycle
     * every time it is reached, and the DoubleCheck wrapper keeps the first one, so repeated calls
     * here return the same lifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Wraps id 0 in DoubleCheck; that wrapper is what makes the lifecycle a single instance per
     * retained component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Has one case; any other id throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // A new lifecycle comes from the module on each call. This method does not cache it.
          // The factory checks the module's value for null before it is returned.
          ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
          return (T) lifecycle;
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects Android services, reading from the singleton component.
   */
  public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    /**
     * Self-reference, set during field initialisation.
     */
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The marker int selects this public constructor from ServiceCBuilder.build.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, int marker) {
      this(singletonCImpl, service);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Forwards to the helper that sets NotificationService.
     */
    @Override
    public void injectFirebaseMessageService(FirebaseMessageService firebaseMessageService) {
      injectFirebaseMessageService2(firebaseMessageService);
    }

    /**
     * Writes the singleton NotificationService, the same instance BaseApplication and several view
     * models receive. The return value is ignored by injectFirebaseMessageService.
     */
    @CanIgnoreReturnValue
    private FirebaseMessageService injectFirebaseMessageService2(
            FirebaseMessageService instance) {
      FirebaseMessageService_MembersInjector.injectNotificationService(instance, (NotificationService) SingletonCImpl.getNotificationServiceProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Root component. It keeps the ApplicationContextModule and one DoubleCheck-wrapped
   * SwitchingProvider per singleton binding, indices 0 to 68, and exposes them through static
   * getters that the child components call. Some bindings, such as LogoutService, SignUpService,
   * PointTransactionsService, AddonService and ConnectivityManager, are not cached and are built
   * by private methods on each call.
   */
  public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    /**
     * The only input the graph takes from outside; every Application and application Context in
     * this component is derived from it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed into every SwitchingProvider and child builder.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Index 30.
     */
    private Provider<AddBookingService> addBookingServiceProvider;

    /**
     * Index 36.
     */
    private Provider<AddonRepository> addonRepositoryProvider;

    /**
     * Index 35.
     */
    private Provider<AdyenConfigurationProvider> adyenConfigurationProvider;

    /**
     * Index 31.
     */
    private Provider<AdyenDataStorage> adyenDataStorageProvider;

    /**
     * Index 1; read by most bindings that need stored settings.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Index 45.
     */
    private Provider<BonusPointsRepository> bonusPointsRepositoryProvider;

    /**
     * Index 16.
     */
    private Provider<BookingRepository> bookingRepositoryProvider;

    /**
     * Index 17.
     */
    private Provider<BookingService> bookingServiceProvider;

    /**
     * Index 51.
     */
    private Provider<CancelMembershipService> cancelMembershipServiceProvider;

    /**
     * Index 52.
     */
    private Provider<ChangePasswordService> changePasswordServiceProvider;

    /**
     * Index 53.
     */
    private Provider<CheckInRepository> checkInRepositoryProvider;

    /**
     * Index 54.
     */
    private Provider<CheckOutService> checkOutServiceProvider;

    /**
     * Index 25.
     */
    private Provider<ContentfulRepository> contentfulRepositoryProvider;

    /**
     * Index 15.
     */
    private Provider<CopyRepository> copyRepositoryProvider;

    /**
     * Index 14.
     */
    private Provider<DeepLinkService> deepLinkServiceProvider;

    /**
     * Index 55.
     */
    private Provider<FeedbackRepository> feedbackRepositoryProvider;

    /**
     * Index 56.
     */
    private Provider<FeedbackService> feedbackServiceProvider;

    /**
     * Index 22.
     */
    private Provider<HotelRepository> hotelRepositoryProvider;

    /**
     * Index 23.
     */
    private Provider<HotelService> hotelServiceProvider;

    /**
     * Index 59.
     */
    private Provider<LicencesRepository> licencesRepositoryProvider;

    /**
     * Index 28.
     */
    private Provider<LoginService> loginServiceProvider;

    /**
     * Index 61.
     */
    private Provider<MakeChangesRepository> makeChangesRepositoryProvider;

    /**
     * Index 33.
     */
    private Provider<MemberApiService> memberApiServiceProvider;

    /**
     * Index 43.
     */
    private Provider<MemberPointsRepository> memberPointsRepositoryProvider;

    /**
     * Index 44.
     */
    private Provider<MemberPointsService> memberPointsServiceProvider;

    /**
     * Index 65.
     */
    private Provider<MemberSegmentService> memberSegmentServiceProvider;

    /**
     * Index 68.
     */
    private Provider<MobileKeyRepository> mobileKeyRepositoryProvider;

    /**
     * Index 21.
     */
    private Provider<MobileKeysAnalytics> mobileKeysAnalyticsProvider;

    /**
     * Index 20.
     */
    private Provider<MobileKeysManager> mobileKeysManagerProvider;

    /**
     * Index 60.
     */
    private Provider<MobileKeysService> mobileKeysServiceProvider;

    /**
     * Index 63.
     */
    private Provider<NewPasswordService> newPasswordServiceProvider;

    /**
     * Index 13.
     */
    private Provider<NotificationService> notificationServiceProvider;

    /**
     * Index 32.
     */
    private Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * Index 47.
     */
    private Provider<PropertiesRepository> propertiesRepositoryProvider;

    /**
     * Index 48.
     */
    private Provider<PropertiesService> propertiesServiceProvider;

    /**
     * Index 4; built from the main Retrofit.
     */
    private Provider<Api> provideApiProvider;

    /**
     * Index 42.
     */
    private Provider<AppEncryption> provideAppEncryption$app_releaseProvider;

    /**
     * Index 19.
     */
    private Provider<BuildVersionProvider> provideBuildVersionProvider$app_releaseProvider;

    /**
     * Index 2; the Context that AppPreferences and MobileKeysManager receive.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Index 58; a second OkHttpClient, separate from index 6.
     */
    private Provider<OkHttpClient> provideFeedbackOkHttpClientProvider;

    /**
     * Index 57; a second Retrofit, separate from index 5.
     */
    private Provider<Retrofit> provideFeedbackRetrofitProvider;

    /**
     * Index 6; the main OkHttpClient.
     */
    private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

    /**
     * Index 5; the main Retrofit.
     */
    private Provider<Retrofit> provideRetrofit$app_releaseProvider;

    /**
     * Index 37.
     */
    private Provider<AddonDao> providesAddonDao$app_releaseProvider;

    /**
     * Index 12.
     */
    private Provider<BenefitDao> providesBenefitDao$app_releaseProvider;

    /**
     * Index 18.
     */
    private Provider<BookingDao> providesBookingDao$app_releaseProvider;

    /**
     * Index 62.
     */
    private Provider<CancellationInfoDao> providesCancellationInfoDao$app_releaseProvider;

    /**
     * Index 24.
     */
    private Provider<HotelDao> providesHotelDao$app_releaseProvider;

    /**
     * Index 26; backed by the in-memory database, not AppDatabase.
     */
    private Provider<InMemoryCopyDao> providesInMemoryCopyDao$app_releaseProvider;

    /**
     * Index 46.
     */
    private Provider<InformationCardDao> providesInformationCardDao$app_releaseProvider;

    /**
     * Index 9.
     */
    private Provider<LoyaltyDao> providesLoyaltyDao$app_releaseProvider;

    /**
     * Index 7.
     */
    private Provider<MemberAgreementDao> providesMemberAgreementDao$app_releaseProvider;

    /**
     * Index 10.
     */
    private Provider<MemberDao> providesMemberDao$app_releaseProvider;

    /**
     * Index 49.
     */
    private Provider<PropertiesDao> providesPropertiesDao$app_releaseProvider;

    /**
     * Index 41.
     */
    private Provider<ReviewDao> providesReviewDao$app_releaseProvider;

    /**
     * Index 8; every persistent DAO is obtained from this one cached database.
     */
    private Provider<AppDatabase> providesRoomDatabase$app_releaseProvider;

    /**
     * Index 27.
     */
    private Provider<AppInMemoryDatabase> providesRoomInMemoryDatabase$app_releaseProvider;

    /**
     * Index 40.
     */
    private Provider<MemberTransactionDao> providesTransactionDao$app_releaseProvider;

    /**
     * Index 38; the set built from nine DAOs.
     */
    private Provider<Set<Truncator>> providesTruncators$app_releaseProvider;

    /**
     * Index 11.
     */
    private Provider<UserDao> providesUserDao$app_releaseProvider;

    /**
     * Index 39.
     */
    private Provider<VoucherDao> providesVoucherDao$app_releaseProvider;

    /**
     * Index 66.
     */
    private Provider<RegisterPointsRepository> registerPointsRepositoryProvider;

    /**
     * Index 29.
     */
    private Provider<RemoteConfig> remoteConfigProvider;

    /**
     * Index 64.
     */
    private Provider<ResetPasswordService> resetPasswordServiceProvider;

    /**
     * Index 50.
     */
    private Provider<ReviewRepository> reviewRepositoryProvider;

    /**
     * Index 34.
     */
    private Provider<StayApiService> stayApiServiceProvider;

    /**
     * Index 0.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Index 3.
     */
    private Provider<UserService> userServiceProvider;

    /**
     * Index 67.
     */
    private Provider<VoucherRepository> voucherRepositoryProvider;

    /**
     * The int is ignored; Builder.build reaches the component through this public constructor.
     */
    public SingletonCImpl(ApplicationContextModule module, int i) {
      this(module);
    }

    /**
     * Stores the module before initialize runs, so it is in place before any provider can read it
     * through getApplicationContextModule.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Forwards to the helper that sets UserRepository and NotificationService on the application.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      injectBaseApplication2(baseApplication);
    }

    /**
     * No module contributes to this set, so it is empty, which Hilt reads as the fragment
     * getContext() fix being disabled.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder on every call; each retained component built from it gets its own
     * lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    /**
     * Returns a new builder on every call.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * Index 65; read by view-model cases 90 and 91. Like every getter here, it returns the raw
     * Provider, so callers cast the result of get().
     */
    public static Provider getMemberSegmentServiceProvider(SingletonCImpl impl) {
      return impl.memberSegmentServiceProvider;
    }

    /**
     * Index 68; read by view-model case 110.
     */
    public static Provider getMobileKeyRepositoryProvider(SingletonCImpl impl) {
      return impl.mobileKeyRepositoryProvider;
    }

    /**
     * Index 20; read by fragment injection, mobileKeysViewModel and view-model cases 64, 74 and
     * 107.
     */
    public static Provider getMobileKeysManagerProvider(SingletonCImpl impl) {
      return impl.mobileKeysManagerProvider;
    }

    /**
     * Index 60; read by view-model case 64.
     */
    public static Provider getMobileKeysServiceProvider(SingletonCImpl impl) {
      return impl.mobileKeysServiceProvider;
    }

    /**
     * Index 63; read by view-model case 76.
     */
    public static Provider getNewPasswordServiceProvider(SingletonCImpl impl) {
      return impl.newPasswordServiceProvider;
    }

    /**
     * Index 13; read by view-model cases 13, 31, 40, 67 and 77 and by service injection.
     */
    public static Provider getNotificationServiceProvider(SingletonCImpl impl) {
      return impl.notificationServiceProvider;
    }

    /**
     * Index 32; read by view-model cases 7, 83 and 94 and by getAddCardSessionUseCase.
     */
    public static Provider getPaymentRepositoryProvider(SingletonCImpl impl) {
      return impl.paymentRepositoryProvider;
    }

    /**
     * Index 47; read by view-model cases 19, 20, 43, 44, 47, 48, 50 and 51.
     */
    public static Provider getPropertiesRepositoryProvider(SingletonCImpl impl) {
      return impl.propertiesRepositoryProvider;
    }

    /**
     * Index 48; read by case 47.
     */
    public static Provider getPropertiesServiceProvider(SingletonCImpl impl) {
      return impl.propertiesServiceProvider;
    }

    /**
     * Index 4; read by most service cases and by the addon, sign-up and point-transaction helpers.
     */
    public static Provider getApiProvider(SingletonCImpl impl) {
      return impl.provideApiProvider;
    }

    /**
     * Index 42; read by view-model cases 15, 32, 66 and 76.
     */
    public static Provider getAppEncryptionProvider(SingletonCImpl impl) {
      return impl.provideAppEncryption$app_releaseProvider;
    }

    /**
     * Index 19; read by view-model case 15 and by ActivityCImpl.mobileKeysViewModel.
     */
    public static Provider getBuildVersionProviderProvider(SingletonCImpl impl) {
      return impl.provideBuildVersionProvider$app_releaseProvider;
    }

    /**
     * Index 2; read by cases 1 and 20.
     */
    public static Provider getContextProvider(SingletonCImpl impl) {
      return impl.provideContextProvider;
    }

    /**
     * Index 58; read by case 57.
     */
    public static Provider getFeedbackOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideFeedbackOkHttpClientProvider;
    }

    /**
     * Index 57; read by case 56.
     */
    public static Provider getFeedbackRetrofitProvider(SingletonCImpl impl) {
      return impl.provideFeedbackRetrofitProvider;
    }

    /**
     * Index 6; read by case 5.
     */
    public static Provider getOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideOkHttpClient$app_releaseProvider;
    }

    /**
     * Index 5; read by cases 4, 33, 34 and 48.
     */
    public static Provider getRetrofitProvider(SingletonCImpl impl) {
      return impl.provideRetrofit$app_releaseProvider;
    }

    /**
     * Index 37; read by cases 36 and 38.
     */
    public static Provider getAddonDaoProvider(SingletonCImpl impl) {
      return impl.providesAddonDao$app_releaseProvider;
    }

    /**
     * Index 12; read by cases 0 and 38.
     */
    public static Provider getBenefitDaoProvider(SingletonCImpl impl) {
      return impl.providesBenefitDao$app_releaseProvider;
    }

    /**
     * Index 18; read by cases 16, 38 and 68 and by view-model cases 3, 23 and 28.
     */
    public static Provider getBookingDaoProvider(SingletonCImpl impl) {
      return impl.providesBookingDao$app_releaseProvider;
    }

    /**
     * Index 62; read by case 61.
     */
    public static Provider getCancellationInfoDaoProvider(SingletonCImpl impl) {
      return impl.providesCancellationInfoDao$app_releaseProvider;
    }

    /**
     * Index 24; read by cases 22 and 47, so HotelRepository and PropertiesRepository share one
     * HotelDao.
     */
    public static Provider getHotelDaoProvider(SingletonCImpl impl) {
      return impl.providesHotelDao$app_releaseProvider;
    }

    /**
     * Index 26; read by case 25.
     */
    public static Provider getInMemoryCopyDaoProvider(SingletonCImpl impl) {
      return impl.providesInMemoryCopyDao$app_releaseProvider;
    }

    /**
     * Index 46; read by case 45.
     */
    public static Provider getInformationCardDaoProvider(SingletonCImpl impl) {
      return impl.providesInformationCardDao$app_releaseProvider;
    }

    /**
     * Index 9; read by cases 0 and 38.
     */
    public static Provider getLoyaltyDaoProvider(SingletonCImpl impl) {
      return impl.providesLoyaltyDao$app_releaseProvider;
    }

    /**
     * Index 7; read by case 0.
     */
    public static Provider getMemberAgreementDaoProvider(SingletonCImpl impl) {
      return impl.providesMemberAgreementDao$app_releaseProvider;
    }

    /**
     * Index 30; read by view-model cases 4 and 27.
     */
    public static Provider getAddBookingServiceProvider(SingletonCImpl impl) {
      return impl.addBookingServiceProvider;
    }

    /**
     * Index 10; read by cases 0 and 38.
     */
    public static Provider getMemberDaoProvider(SingletonCImpl impl) {
      return impl.providesMemberDao$app_releaseProvider;
    }

    /**
     * Unscoped: each call builds an AddonService from the cached Api. Case 36 calls it through
     * accessAddonService, and that case runs once per component because its provider is
     * DoubleCheck-wrapped.
     */
    private AddonService addonService() {
      return NetModule_ProvideAddonService$app_releaseFactory.provideAddonService$app_release(provideApiProvider.get());
    }

    /**
     * Index 36; read by view-model cases 9, 10, 11, 17, 18 and 75.
     */
    public static Provider getAddonRepositoryProvider(SingletonCImpl impl) {
      return impl.addonRepositoryProvider;
    }

    /**
     * Index 49; read by case 47.
     */
    public static Provider getPropertiesDaoProvider(SingletonCImpl impl) {
      return impl.providesPropertiesDao$app_releaseProvider;
    }

    /**
     * Index 35; read by view-model case 83 and getAddCardSessionUseCase.
     */
    public static Provider getAdyenConfigurationProvider(SingletonCImpl impl) {
      return impl.adyenConfigurationProvider;
    }

    /**
     * Index 41; read by cases 38 and 50 and by view-model case 101.
     */
    public static Provider getReviewDaoProvider(SingletonCImpl impl) {
      return impl.providesReviewDao$app_releaseProvider;
    }

    /**
     * Unscoped: each call obtains a ConnectivityManager from the Application through NetModule's
     * factory; ViewModelCImpl.networkManager calls it once per NetworkManager.
     */
    private ConnectivityManager connectivityManager() {
      return NetModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Index 31; read by case 35 and by view-model cases 6 and 82.
     */
    public static Provider getAdyenDataStorageProvider(SingletonCImpl impl) {
      return impl.adyenDataStorageProvider;
    }

    /**
     * Index 8; read by the persistent DAO cases.
     */
    public static Provider getRoomDatabaseProvider(SingletonCImpl impl) {
      return impl.providesRoomDatabase$app_releaseProvider;
    }

    /**
     * Index 1; read throughout the graph and by fragment and activity injection.
     */
    public static Provider getAppPreferencesProvider(SingletonCImpl impl) {
      return impl.appPreferencesProvider;
    }

    /**
     * Index 27; read by case 26.
     */
    public static Provider getRoomInMemoryDatabaseProvider(SingletonCImpl impl) {
      return impl.providesRoomInMemoryDatabase$app_releaseProvider;
    }

    /**
     * Returns the module itself, not a provider; callers pass it to ApplicationContextModule
     * factories to get the Application or a Context.
     */
    public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    /**
     * Index 40; read by cases 38 and 43.
     */
    public static Provider getTransactionDaoProvider(SingletonCImpl impl) {
      return impl.providesTransactionDao$app_releaseProvider;
    }

    /**
     * Index 45; read by view-model case 16.
     */
    public static Provider getBonusPointsRepositoryProvider(SingletonCImpl impl) {
      return impl.bonusPointsRepositoryProvider;
    }

    /**
     * Index 11; read by cases 0, 32 and 38.
     */
    public static Provider getUserDaoProvider(SingletonCImpl impl) {
      return impl.providesUserDao$app_releaseProvider;
    }

    /**
     * Index 16; read by many view models and by mobileKeysViewModel.
     */
    public static Provider getBookingRepositoryProvider(SingletonCImpl impl) {
      return impl.bookingRepositoryProvider;
    }

    /**
     * Index 39; read by cases 38 and 67.
     */
    public static Provider getVoucherDaoProvider(SingletonCImpl impl) {
      return impl.providesVoucherDao$app_releaseProvider;
    }

    /**
     * Index 17; read by case 16 and by view-model case 39.
     */
    public static Provider getBookingServiceProvider(SingletonCImpl impl) {
      return impl.bookingServiceProvider;
    }

    /**
     * Index 66; read by view-model case 92.
     */
    public static Provider getRegisterPointsRepositoryProvider(SingletonCImpl impl) {
      return impl.registerPointsRepositoryProvider;
    }

    /**
     * Unscoped: each call builds a LogoutService, but the truncator set comes from a DoubleCheck
     * provider, so every LogoutService receives the same Set instance.
     */
    private LogoutService logoutService() {
      return NetModule_ProvideLogoutService$app_releaseFactory.provideLogoutService$app_release(providesTruncators$app_releaseProvider.get());
    }

    /**
     * Unscoped: each call builds a SignUpService over the cached Api.
     */
    private SignUpService signUpService() {
      return NetModule_ProvideSignUpService$app_releaseFactory.provideSignUpService$app_release(provideApiProvider.get());
    }

    /**
     * Unscoped: each call builds the service with the cached Api and AppPreferences.
     */
    private PointTransactionsService pointTransactionsService() {
      return NetModule_ProvidePointTransactionsService$app_releaseFactory.providePointTransactionsService$app_release(provideApiProvider.get(), appPreferencesProvider.get());
    }

    /**
     * Static access to the unscoped bindings above, each built anew on every call.
     */
    public static LogoutService accessLogoutService(SingletonCImpl impl) {
      return impl.logoutService();
    }

    public static SignUpService accessSignUpService(SingletonCImpl impl) {
      return impl.signUpService();
    }

    public static PointTransactionsService accessPointTransactionsService(SingletonCImpl impl) {
      return impl.pointTransactionsService();
    }

    /**
     * Used by case 36.
     */
    public static AddonService accessAddonService(SingletonCImpl impl) {
      return impl.addonService();
    }

    /**
     * Used by ViewModelCImpl.networkManager.
     */
    public static ConnectivityManager accessConnectivityManager(SingletonCImpl impl) {
      return impl.connectivityManager();
    }

    // Each SwitchingProvider index selects the binding it builds; every provider is wrapped once.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Wires providers only; nothing is constructed here. Each SwitchingProvider reads its inputs
      // through the static getters when get() runs, so assignment order does not matter:
      // userRepositoryProvider (index 0) is assigned after the DAO providers it needs, but any
      // order would work. What matters is that every field is set before the first get(), which
      // the constructor guarantees.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonCImpl, 1));
      this.provideOkHttpClient$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 4));
      this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 3));
      this.providesRoomDatabase$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 8));
      this.providesMemberAgreementDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MemberAgreementDao>(singletonCImpl, 7));
      this.providesLoyaltyDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyDao>(singletonCImpl, 9));
      this.providesMemberDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MemberDao>(singletonCImpl, 10));
      this.providesUserDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 11));
      this.providesBenefitDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<BenefitDao>(singletonCImpl, 12));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 0));
      this.deepLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.notificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonCImpl, 13));
      this.copyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CopyRepository>(singletonCImpl, 15));
      this.bookingServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookingService>(singletonCImpl, 17));
      this.providesBookingDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<BookingDao>(singletonCImpl, 18));
      this.bookingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookingRepository>(singletonCImpl, 16));
      this.provideBuildVersionProvider$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<BuildVersionProvider>(singletonCImpl, 19));
      this.mobileKeysManagerProvider = DoubleCheck.provider(new SwitchingProvider<MobileKeysManager>(singletonCImpl, 20));
      this.mobileKeysAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<MobileKeysAnalytics>(singletonCImpl, 21));
      this.hotelServiceProvider = DoubleCheck.provider(new SwitchingProvider<HotelService>(singletonCImpl, 23));
      this.providesHotelDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<HotelDao>(singletonCImpl, 24));
      this.hotelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HotelRepository>(singletonCImpl, 22));
      this.providesRoomInMemoryDatabase$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppInMemoryDatabase>(singletonCImpl, 27));
      this.providesInMemoryCopyDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryCopyDao>(singletonCImpl, 26));
      this.contentfulRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentfulRepository>(singletonCImpl, 25));
      this.loginServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginService>(singletonCImpl, 28));
      this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(singletonCImpl, 29));
      this.addBookingServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddBookingService>(singletonCImpl, 30));
      this.adyenDataStorageProvider = DoubleCheck.provider(new SwitchingProvider<AdyenDataStorage>(singletonCImpl, 31));
      this.memberApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MemberApiService>(singletonCImpl, 33));
      this.stayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<StayApiService>(singletonCImpl, 34));
      this.paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentRepository>(singletonCImpl, 32));
      this.adyenConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<AdyenConfigurationProvider>(singletonCImpl, 35));
      this.providesAddonDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AddonDao>(singletonCImpl, 37));
      this.addonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddonRepository>(singletonCImpl, 36));
      this.providesVoucherDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<VoucherDao>(singletonCImpl, 39));
      this.providesTransactionDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MemberTransactionDao>(singletonCImpl, 40));
      this.providesReviewDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ReviewDao>(singletonCImpl, 41));
      // The truncator set (index 38) is assigned after the DAO providers it uses, but as with
      // every line here, that ordering has no effect on the result.
      this.providesTruncators$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Set<Truncator>>(singletonCImpl, 38));
      this.provideAppEncryption$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AppEncryption>(singletonCImpl, 42));
      this.memberPointsServiceProvider = DoubleCheck.provider(new SwitchingProvider<MemberPointsService>(singletonCImpl, 44));
      this.memberPointsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MemberPointsRepository>(singletonCImpl, 43));
      this.providesInformationCardDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<InformationCardDao>(singletonCImpl, 46));
      this.bonusPointsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BonusPointsRepository>(singletonCImpl, 45));
      this.propertiesServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesService>(singletonCImpl, 48));
      this.providesPropertiesDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesDao>(singletonCImpl, 49));
      this.propertiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesRepository>(singletonCImpl, 47));
      this.reviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRepository>(singletonCImpl, 50));
      this.cancelMembershipServiceProvider = DoubleCheck.provider(new SwitchingProvider<CancelMembershipService>(singletonCImpl, 51));
      this.changePasswordServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChangePasswordService>(singletonCImpl, 52));
      this.checkInRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CheckInRepository>(singletonCImpl, 53));
      this.checkOutServiceProvider = DoubleCheck.provider(new SwitchingProvider<CheckOutService>(singletonCImpl, 54));
      this.provideFeedbackOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 58));
      this.provideFeedbackRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 57));
      this.feedbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackService>(singletonCImpl, 56));
      this.feedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackRepository>(singletonCImpl, 55));
      this.licencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LicencesRepository>(singletonCImpl, 59));
      this.mobileKeysServiceProvider = DoubleCheck.provider(new SwitchingProvider<MobileKeysService>(singletonCImpl, 60));
      this.providesCancellationInfoDao$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CancellationInfoDao>(singletonCImpl, 62));
      this.makeChangesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MakeChangesRepository>(singletonCImpl, 61));
      this.newPasswordServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewPasswordService>(singletonCImpl, 63));
      this.resetPasswordServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResetPasswordService>(singletonCImpl, 64));
      this.memberSegmentServiceProvider = DoubleCheck.provider(new SwitchingProvider<MemberSegmentService>(singletonCImpl, 65));
      this.registerPointsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegisterPointsRepository>(singletonCImpl, 66));
      this.voucherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.mobileKeyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MobileKeyRepository>(singletonCImpl, 68));
    }

    /**
     * Sets UserRepository first, then NotificationService. The first UserRepository request builds
     * the main network stack (indices 3 to 6) and the database with five DAOs (indices 7 to 12),
     * so this injection does most of the graph's start-up work.
     */
    @CanIgnoreReturnValue
    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      BaseApplication_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BaseApplication_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      return instance;
    }

    /**
     * Index 51; read by view-model case 31.
     */
    public static Provider getCancelMembershipServiceProvider(SingletonCImpl impl) {
      return impl.cancelMembershipServiceProvider;
    }

    /**
     * Index 29; read by several view models and by NewPasswordFragment injection.
     */
    public static Provider getRemoteConfigProvider(SingletonCImpl impl) {
      return impl.remoteConfigProvider;
    }

    /**
     * Index 52; read by view-model cases 32 and 76.
     */
    public static Provider getChangePasswordServiceProvider(SingletonCImpl impl) {
      return impl.changePasswordServiceProvider;
    }

    /**
     * Index 64; read by view-model cases 76 and 95.
     */
    public static Provider getResetPasswordServiceProvider(SingletonCImpl impl) {
      return impl.resetPasswordServiceProvider;
    }

    /**
     * Index 53; read by view-model case 33.
     */
    public static Provider getCheckInRepositoryProvider(SingletonCImpl impl) {
      return impl.checkInRepositoryProvider;
    }

    /**
     * Index 50; read by view-model cases 21, 34, 40, 67, 99, 100 and 106.
     */
    public static Provider getReviewRepositoryProvider(SingletonCImpl impl) {
      return impl.reviewRepositoryProvider;
    }

    /**
     * Index 54; read by view-model case 35.
     */
    public static Provider getCheckOutServiceProvider(SingletonCImpl impl) {
      return impl.checkOutServiceProvider;
    }

    /**
     * Index 34; read by cases 32, 61 and 68.
     */
    public static Provider getStayApiServiceProvider(SingletonCImpl impl) {
      return impl.stayApiServiceProvider;
    }

    /**
     * Index 25; read by cases 45 and 47, by view-model case 68 and by SplashActivity injection.
     */
    public static Provider getContentfulRepositoryProvider(SingletonCImpl impl) {
      return impl.contentfulRepositoryProvider;
    }

    /**
     * Index 15; the most widely read provider, used by fragments, activities and most view models.
     */
    public static Provider getCopyRepositoryProvider(SingletonCImpl impl) {
      return impl.copyRepositoryProvider;
    }

    /**
     * Index 14; read by case 13, BaseActivity injection and LoginPagerFragment injection.
     */
    public static Provider getDeepLinkServiceProvider(SingletonCImpl impl) {
      return impl.deepLinkServiceProvider;
    }

    /**
     * Index 55; read by view-model cases 56 and 58.
     */
    public static Provider getFeedbackRepositoryProvider(SingletonCImpl impl) {
      return impl.feedbackRepositoryProvider;
    }

    /**
     * Index 56; read by case 55.
     */
    public static Provider getFeedbackServiceProvider(SingletonCImpl impl) {
      return impl.feedbackServiceProvider;
    }

    /**
     * Index 22; read by view-model cases 2, 4, 18, 40, 51, 54 and 55 and by SplashActivity
     * injection.
     */
    public static Provider getHotelRepositoryProvider(SingletonCImpl impl) {
      return impl.hotelRepositoryProvider;
    }

    /**
     * Index 23; read by case 22.
     */
    public static Provider getHotelServiceProvider(SingletonCImpl impl) {
      return impl.hotelServiceProvider;
    }

    /**
     * Index 59; read by view-model case 62.
     */
    public static Provider getLicencesRepositoryProvider(SingletonCImpl impl) {
      return impl.licencesRepositoryProvider;
    }

    /**
     * Index 28; read by fragment injection and view-model cases 15 and 66.
     */
    public static Provider getLoginServiceProvider(SingletonCImpl impl) {
      return impl.loginServiceProvider;
    }

    /**
     * Index 61; read by view-model cases 70, 71 and 72.
     */
    public static Provider getMakeChangesRepositoryProvider(SingletonCImpl impl) {
      return impl.makeChangesRepositoryProvider;
    }

    /**
     * Index 33; read by case 32.
     */
    public static Provider getMemberApiServiceProvider(SingletonCImpl impl) {
      return impl.memberApiServiceProvider;
    }

    /**
     * Index 43; read by view-model cases 16 and 89.
     */
    public static Provider getMemberPointsRepositoryProvider(SingletonCImpl impl) {
      return impl.memberPointsRepositoryProvider;
    }

    /**
     * Index 44; read by case 43.
     */
    public static Provider getMemberPointsServiceProvider(SingletonCImpl impl) {
      return impl.memberPointsServiceProvider;
    }

    /**
     * Index 21; read by ActivityCImpl.mobileKeysViewModel.
     */
    public static Provider getMobileKeysAnalyticsProvider(SingletonCImpl impl) {
      return impl.mobileKeysAnalyticsProvider;
    }

    /**
     * Index 0; read by BaseApplication injection and by many view models and use cases.
     */
    public static Provider getUserRepositoryProvider(SingletonCImpl impl) {
      return impl.userRepositoryProvider;
    }

    /**
     * Index 3; read by case 0.
     */
    public static Provider getUserServiceProvider(SingletonCImpl impl) {
      return impl.userServiceProvider;
    }

    /**
     * Index 67; read by view-model case 105.
     */
    public static Provider getVoucherRepositoryProvider(SingletonCImpl impl) {
      return impl.voucherRepositoryProvider;
    }

    /**
     * Maps an index from 0 to 68 to one singleton binding. It keeps no cached value; caching comes
     * from the DoubleCheck wrapper each instance is placed in, so get() on a bare
     * SwitchingProvider would build a new object each time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds one object per call for the given id; any id outside 0 to 68 reaches the default
       * and throws AssertionError carrying the id.
       */
      @Override
      public T get() {
        switch (id) {
          // Seven inputs; the five DAOs all come from the single cached AppDatabase (index 8).
          case 0: // com.jalnonia.breeze.mypage.network.UserRepository 
          return (T) new UserRepository((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (UserService) SingletonCImpl.getUserServiceProvider(singletonCImpl).get(), (MemberAgreementDao) SingletonCImpl.getMemberAgreementDaoProvider(singletonCImpl).get(), (LoyaltyDao) SingletonCImpl.getLoyaltyDaoProvider(singletonCImpl).get(), (MemberDao) SingletonCImpl.getMemberDaoProvider(singletonCImpl).get(), (UserDao) SingletonCImpl.getUserDaoProvider(singletonCImpl).get(), (BenefitDao) SingletonCImpl.getBenefitDaoProvider(singletonCImpl).get());

          // Receives the Context of index 2, not the ApplicationContextModule context that several
          // other cases use.
          case 1: // com.jalnonia.breeze.storage.AppPreferences 
          return (T) new AppPreferences((Context) SingletonCImpl.getContextProvider(singletonCImpl).get());

          // Derives the Context from the Application through ApplicationModule's factory, separate
          // from ApplicationContextModule_ProvideContextFactory.
          case 2: // android.content.Context 
          return (T) ApplicationModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Built over the shared Api.
          case 3: // com.jalnonia.breeze.mypage.network.UserService 
          return (T) new UserService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // The Api is built from the main Retrofit (index 5); the feedback Retrofit (index 57)
          // plays no part in it.
          case 4: // com.jalnonia.breeze.network.http.Api 
          return (T) NetModule_ProvideApiFactory.provideApi((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // Main Retrofit, built over the main OkHttpClient (index 6).
          case 5: // retrofit2.Retrofit 
          return (T) NetModule_ProvideRetrofit$app_releaseFactory.provideRetrofit$app_release((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get());

          // Takes the Application and AppPreferences, so building the first network object also
          // builds AppPreferences and its Context.
          case 6: // okhttp3.OkHttpClient 
          return (T) NetModule_ProvideOkHttpClient$app_releaseFactory.provideOkHttpClient$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // Like every persistent DAO here, it is obtained from the cached AppDatabase, so all of
          // them share one database instance.
          case 7: // com.jalnonia.breeze.shared.room.MemberAgreementDao 
          return (T) DatabaseModule_ProvidesMemberAgreementDao$app_releaseFactory.providesMemberAgreementDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Built from the Application; DoubleCheck keeps it to one database per singleton
          // component.
          case 8: // com.jalnonia.breeze.shared.room.AppDatabase 
          return (T) DatabaseModule_ProvidesRoomDatabase$app_releaseFactory.providesRoomDatabase$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // From the shared AppDatabase.
          case 9: // com.jalnonia.breeze.shared.room.LoyaltyDao 
          return (T) DatabaseModule_ProvidesLoyaltyDao$app_releaseFactory.providesLoyaltyDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 10: // com.jalnonia.breeze.shared.room.MemberDao 
          return (T) DatabaseModule_ProvidesMemberDao$app_releaseFactory.providesMemberDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // From the shared AppDatabase; also used by PaymentRepository and the truncator set.
          case 11: // com.jalnonia.breeze.shared.room.UserDao 
          return (T) DatabaseModule_ProvidesUserDao$app_releaseFactory.providesUserDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 12: // com.jalnonia.breeze.shared.room.BenefitDao 
          return (T) DatabaseModule_ProvidesBenefitDao$app_releaseFactory.providesBenefitDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Depends on DeepLinkService (index 14), which depends on AppPreferences, so a first
          // request builds all three.
          case 13: // com.jalnonia.breeze.core.data.service.NotificationService 
          return (T) new NotificationService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (DeepLinkService) SingletonCImpl.getDeepLinkServiceProvider(singletonCImpl).get());

          // Uses the ApplicationContextModule context together with AppPreferences.
          case 14: // com.jalnonia.breeze.shared.utils.DeepLinkService 
          return (T) new DeepLinkService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // Needs only the ApplicationContextModule context, so building it touches neither
          // network nor database.
          case 15: // com.jalnonia.breeze.copy.CopyRepository 
          return (T) new CopyRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Combines a service, a DAO and AppPreferences.
          case 16: // com.jalnonia.breeze.myStays.booking.BookingRepository 
          return (T) new BookingRepository((BookingService) SingletonCImpl.getBookingServiceProvider(singletonCImpl).get(), (BookingDao) SingletonCImpl.getBookingDaoProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 17: // com.jalnonia.breeze.myStays.booking.BookingService 
          return (T) new BookingService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // From the shared AppDatabase; also read by the truncator set, MobileKeyRepository and
          // three view-model use cases.
          case 18: // com.jalnonia.breeze.shared.room.BookingDao 
          return (T) DatabaseModule_ProvidesBookingDao$app_releaseFactory.providesBookingDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Comes from ViewModelModule's factory, which takes no inputs.
          case 19:
          return (T) ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory.provideBuildVersionProvider$app_release();

          // Uses the index-2 Context and AppPreferences.
          case 20: // com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager 
          return (T) new MobileKeysManager((Context) SingletonCImpl.getContextProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // No inputs.
          case 21: // com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics 
          return (T) new MobileKeysAnalytics();

          // Pairs HotelService with HotelDao; the DAO is the same one PropertiesRepository
          // receives.
          case 22: // com.jalnonia.breeze.hotel.HotelRepository 
          return (T) new HotelRepository((HotelService) SingletonCImpl.getHotelServiceProvider(singletonCImpl).get(), (HotelDao) SingletonCImpl.getHotelDaoProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 23: // com.jalnonia.breeze.hotel.network.HotelService 
          return (T) new HotelService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 24: // com.jalnonia.breeze.shared.room.HotelDao 
          return (T) DatabaseModule_ProvidesHotelDao$app_releaseFactory.providesHotelDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // The Contentful client is created inside this case; since the case runs once per
          // component, one client is created.
          case 25: // com.jalnonia.breeze.core.data.repository.ContentfulRepository 
          return (T) new ContentfulRepository((InMemoryCopyDao) SingletonCImpl.getInMemoryCopyDaoProvider(singletonCImpl).get(), NetModule_ProvideContentfulClientFactory.provideContentfulClient());

          // Comes from the in-memory database (index 27), not from AppDatabase.
          case 26: // com.jalnonia.breeze.shared.room.InMemoryCopyDao 
          return (T) DatabaseModule_ProvidesInMemoryCopyDao$app_releaseFactory.providesInMemoryCopyDao$app_release((AppInMemoryDatabase) SingletonCImpl.getRoomInMemoryDatabaseProvider(singletonCImpl).get());

          // Built from the Application, separate from the persistent AppDatabase.
          case 27: // com.jalnonia.breeze.shared.room.AppInMemoryDatabase 
          return (T) DatabaseModule_ProvidesRoomInMemoryDatabase$app_releaseFactory.providesRoomInMemoryDatabase$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Built over the shared Api.
          case 28: // com.jalnonia.breeze.login.network.LoginService 
          return (T) new LoginService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // No inputs.
          case 29: // com.jalnonia.breeze.shared.utils.RemoteConfig 
          return (T) new RemoteConfig();

          // Built over the shared Api.
          case 30: // com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService 
          return (T) new AddBookingService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Uses the ApplicationContextModule context.
          case 31: // com.jalnonia.breeze.feature.payment.util.AdyenDataStorage 
          return (T) new AdyenDataStorage(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // Mixes a DAO with two services that are built directly on the main Retrofit rather than
          // through Api.
          case 32: // com.jalnonia.breeze.core.data.repository.PaymentRepository 
          return (T) new PaymentRepository((UserDao) SingletonCImpl.getUserDaoProvider(singletonCImpl).get(), (MemberApiService) SingletonCImpl.getMemberApiServiceProvider(singletonCImpl).get(), (StayApiService) SingletonCImpl.getStayApiServiceProvider(singletonCImpl).get());

          // Built from the main Retrofit, not from Api.
          case 33: // com.jalnonia.breeze.core.network.api.MemberApiService 
          return (T) new MemberApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // Built from the main Retrofit; shared by PaymentRepository, MakeChangesRepository and
          // MobileKeyRepository.
          case 34: // com.jalnonia.breeze.core.network.api.StayApiService 
          return (T) new StayApiService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get());

          // Wraps the same AdyenDataStorage singleton (index 31) that the view models receive.
          case 35: // com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider 
          return (T) new AdyenConfigurationProvider((AdyenDataStorage) SingletonCImpl.getAdyenDataStorageProvider(singletonCImpl).get());

          // The AddonService comes from the unscoped accessAddonService, but this case runs once
          // per component, so one AddonService ends up held by the repository.
          case 36: // com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository 
          return (T) new AddonRepository(SingletonCImpl.accessAddonService(singletonCImpl), (AddonDao) SingletonCImpl.getAddonDaoProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 37: // com.jalnonia.breeze.shared.room.AddonDao 
          return (T) DatabaseModule_ProvidesAddonDao$app_releaseFactory.providesAddonDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Nine DAO inputs, all the cached instances the repositories also hold; LogoutService
          // receives this set every time it is built.
          case 38:
          return (T) DatabaseModule_ProvidesTruncators$app_releaseFactory.providesTruncators$app_release((UserDao) SingletonCImpl.getUserDaoProvider(singletonCImpl).get(), (MemberDao) SingletonCImpl.getMemberDaoProvider(singletonCImpl).get(), (BookingDao) SingletonCImpl.getBookingDaoProvider(singletonCImpl).get(), (VoucherDao) SingletonCImpl.getVoucherDaoProvider(singletonCImpl).get(), (MemberTransactionDao) SingletonCImpl.getTransactionDaoProvider(singletonCImpl).get(), (AddonDao) SingletonCImpl.getAddonDaoProvider(singletonCImpl).get(), (LoyaltyDao) SingletonCImpl.getLoyaltyDaoProvider(singletonCImpl).get(), (BenefitDao) SingletonCImpl.getBenefitDaoProvider(singletonCImpl).get(), (ReviewDao) SingletonCImpl.getReviewDaoProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 39: // com.jalnonia.breeze.shared.room.VoucherDao 
          return (T) DatabaseModule_ProvidesVoucherDao$app_releaseFactory.providesVoucherDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 40: // com.jalnonia.breeze.shared.room.MemberTransactionDao 
          return (T) DatabaseModule_ProvidesTransactionDao$app_releaseFactory.providesTransactionDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 41: // com.jalnonia.breeze.core.database.dao.ReviewDao 
          return (T) DatabaseModule_ProvidesReviewDao$app_releaseFactory.providesReviewDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Comes from ApplicationModule's factory, which takes no inputs.
          case 42:
          return (T) ApplicationModule_ProvideAppEncryption$app_releaseFactory.provideAppEncryption$app_release();

          // Shares MemberTransactionDao (index 40) with the truncator set.
          case 43: // com.jalnonia.breeze.mypage.network.MemberPointsRepository 
          return (T) new MemberPointsRepository((MemberPointsService) SingletonCImpl.getMemberPointsServiceProvider(singletonCImpl).get(), (MemberTransactionDao) SingletonCImpl.getTransactionDaoProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 44: // com.jalnonia.breeze.mypage.network.MemberPointsService 
          return (T) new MemberPointsService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Shares ContentfulRepository (index 25) with PropertiesRepository and
          // MaintenanceBannerViewModel.
          case 45: // com.jalnonia.breeze.mypage.network.BonusPointsRepository 
          return (T) new BonusPointsRepository((ContentfulRepository) SingletonCImpl.getContentfulRepositoryProvider(singletonCImpl).get(), (InformationCardDao) SingletonCImpl.getInformationCardDaoProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 46: // com.jalnonia.breeze.shared.room.InformationCardDao 
          return (T) DatabaseModule_ProvidesInformationCardDao$app_releaseFactory.providesInformationCardDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Four inputs; the HotelDao is the same as HotelRepository's.
          case 47: // com.jalnonia.breeze.core.data.repository.PropertiesRepository 
          return (T) new PropertiesRepository((PropertiesService) SingletonCImpl.getPropertiesServiceProvider(singletonCImpl).get(), (ContentfulRepository) SingletonCImpl.getContentfulRepositoryProvider(singletonCImpl).get(), (PropertiesDao) SingletonCImpl.getPropertiesDaoProvider(singletonCImpl).get(), (HotelDao) SingletonCImpl.getHotelDaoProvider(singletonCImpl).get());

          // Built from the main Retrofit, the ApplicationContextModule context and AppPreferences.
          case 48: // com.jalnonia.breeze.core.network.api.PropertiesService 
          return (T) new PropertiesService((Retrofit) SingletonCImpl.getRetrofitProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 49: // com.jalnonia.breeze.core.database.dao.PropertiesDao 
          return (T) DatabaseModule_ProvidesPropertiesDao$app_releaseFactory.providesPropertiesDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Wraps the shared ReviewDao.
          case 50: // com.jalnonia.breeze.core.data.repository.ReviewRepository 
          return (T) new ReviewRepository((ReviewDao) SingletonCImpl.getReviewDaoProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 51: // com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService 
          return (T) new CancelMembershipService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 52: // com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService 
          return (T) new ChangePasswordService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Built over the shared Api, like the services around it.
          case 53: // com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInRepository 
          return (T) new CheckInRepository((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 54: // com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService 
          return (T) new CheckOutService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Uses the feedback network stack through FeedbackService.
          case 55: // com.jalnonia.breeze.core.data.repository.FeedbackRepository 
          return (T) new FeedbackRepository((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (FeedbackService) SingletonCImpl.getFeedbackServiceProvider(singletonCImpl).get());

          // Built from the feedback Retrofit (index 57), so its requests go through the feedback
          // OkHttpClient and not the main one.
          case 56: // com.jalnonia.breeze.core.network.api.FeedbackService 
          return (T) new FeedbackService((Retrofit) SingletonCImpl.getFeedbackRetrofitProvider(singletonCImpl).get());

          // Second Retrofit, built over the feedback OkHttpClient (index 58).
          case 57: // retrofit2.Retrofit 
          return (T) NetModule_ProvideFeedbackRetrofitFactory.provideFeedbackRetrofit((OkHttpClient) SingletonCImpl.getFeedbackOkHttpClientProvider(singletonCImpl).get());

          // Second OkHttpClient, built from the same Application and AppPreferences inputs as the
          // main one.
          case 58: // okhttp3.OkHttpClient 
          return (T) NetModule_ProvideFeedbackOkHttpClientFactory.provideFeedbackOkHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          // No inputs.
          case 59: // com.jalnonia.breeze.about.repository.LicencesRepository 
          return (T) new LicencesRepository();

          // Built over the shared Api.
          case 60: // com.jalnonia.breeze.mobilekeys.network.MobileKeysService 
          return (T) new MobileKeysService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // MakeChangesRepository and MobileKeyRepository (case 68) share the StayApiService
          // provider with PaymentRepository (case 32).
          case 61: // com.jalnonia.breeze.core.data.repository.MakeChangesRepository 
          return (T) new MakeChangesRepository((StayApiService) SingletonCImpl.getStayApiServiceProvider(singletonCImpl).get(), (CancellationInfoDao) SingletonCImpl.getCancellationInfoDaoProvider(singletonCImpl).get());

          // From the shared AppDatabase.
          case 62: // com.jalnonia.breeze.core.database.dao.CancellationInfoDao 
          return (T) DatabaseModule_ProvidesCancellationInfoDao$app_releaseFactory.providesCancellationInfoDao$app_release((AppDatabase) SingletonCImpl.getRoomDatabaseProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 63: // com.jalnonia.breeze.reset.network.NewPasswordService 
          return (T) new NewPasswordService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 64: // com.jalnonia.breeze.reset.network.ResetPasswordService 
          return (T) new ResetPasswordService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 65: // com.jalnonia.breeze.profile.network.MemberSegmentService 
          return (T) new MemberSegmentService((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Built over the shared Api.
          case 66: // com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository 
          return (T) new RegisterPointsRepository((Api) SingletonCImpl.getApiProvider(singletonCImpl).get());

          // Shares VoucherDao (index 39) with the truncator set.
          case 67: // com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository 
          return (T) new VoucherRepository((Api) SingletonCImpl.getApiProvider(singletonCImpl).get(), (VoucherDao) SingletonCImpl.getVoucherDaoProvider(singletonCImpl).get());

          // Its BookingDao is the one BookingRepository holds.
          case 68: // com.jalnonia.breeze.core.data.repository.MobileKeyRepository 
          return (T) new MobileKeyRepository((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (StayApiService) SingletonCImpl.getStayApiServiceProvider(singletonCImpl).get(), (BookingDao) SingletonCImpl.getBookingDaoProvider(singletonCImpl).get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
