package com.jalnonia.breeze;

import androidx.lifecycle.SavedStateHandle;
import com.jalnonia.breeze.core.data.repository.PaymentRepository;
import com.jalnonia.breeze.core.domain.GetUserUseCase;
import com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics;
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase;
import com.jalnonia.breeze.feature.facilities.domain.TrackCtaBookUseCase;
import com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase;
import com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetAddCardSessionUseCase;
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics;
import com.jalnonia.breeze.feature.payment.removemethod.RemovePaymentMethodViewModel;
import com.jalnonia.breeze.feature.payment.removemethod.domain.RemovePaymentMethodUseCase;
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider;
import com.jalnonia.breeze.feature.review.ReviewViewModel;
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics;
import com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase;
import com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase;
import com.jalnonia.breeze.feature.review.domain.RegisterVoucherViewedUseCase;
import com.jalnonia.breeze.feature.review.domain.ResetReviewCoolDownUseCase;
import com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase;
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase;
import com.jalnonia.breeze.feature.wallet.WalletViewModel;
import com.jalnonia.breeze.feature.wallet.analytics.WalletAnalytics;
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase;
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase;
import com.jalnonia.breeze.myStays.domain.AttachBookingUseCase;
import com.jalnonia.breeze.myStays.domain.GetBadgeTextUseCase;
import com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase;
import com.jalnonia.breeze.myStays.domain.GetViewBookingItemUiStateUseCase;
import com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase;
import com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase;
import com.jalnonia.breeze.registerPoints.RegisterPointsViewModel;
import com.jalnonia.breeze.reset.password.ResetPasswordViewModel;
import com.jalnonia.breeze.reset.success.ResetSuccessViewModel;
import com.jalnonia.breeze.shared.utils.NetworkManager;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel;
import com.jalnonia.breeze.splash.SplashViewModel;
import com.jalnonia.breeze.support.SupportViewModel;
import com.jalnonia.breeze.voucherList.VoucherViewModel;
import com.jalnonia.breeze.webView.WebViewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

public final class DaggerBaseApplication_HiltComponents_SingletonC {

    /**
     * Per-ViewModel dependency container. It keeps the singleton component, the activity-retained
     * component and the SavedStateHandle it was created with, so bindings can be drawn from all
     * three scopes.
     */
    public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {

        /**
         * Always refers to this same instance, because it is final and initialized to this.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Fixed for the life of this component, because it is final and set only through the
         * constructor.
         */
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final SavedStateHandle savedStateHandle;

        /**
         * These provider fields are not final and have no initializer, so each stays null until it
         * is assigned after construction. The static accessors below return the field as it is at
         * call time, so calling one too early yields null rather than failing.
         */
        private Provider<FetchFacilitiesUseCase> fetchFacilitiesUseCaseProvider;
        private Provider<TrackCtaBookUseCase> trackCtaBookUseCaseProvider;
        private Provider<FacilityAnalytics> facilityAnalyticsProvider;
        private Provider<PaymentAnalytics> paymentAnalyticsProvider;
        private Provider<LoadLoggedOutViewBookingUseCase> loadLoggedOutViewBookingUseCaseProvider;
        private Provider<GetUserUseCase> getUserUseCaseProvider;
        private Provider<UpdateTabBookingsUseCase> updateTabBookingsUseCaseProvider;
        private Provider<RegisterPointsViewModel> registerPointsViewModelProvider;
        private Provider<ReviewAnalytics> reviewAnalyticsProvider;
        private Provider<RegisterCheckInCompletedUseCase> registerCheckInCompletedUseCaseProvider;
        private Provider<GetViewBookingItemUiStateUseCase> getViewBookingItemUiStateUseCaseProvider;
        private Provider<GetBadgeTextUseCase> getBadgeTextUseCaseProvider;
        private Provider<RegisterVoucherViewedUseCase> registerVoucherViewedUseCaseProvider;
        private Provider<RegisterBookingViewedUseCase> registerBookingViewedUseCaseProvider;
        private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;
        private Provider<GetBookingActionDataUseCase> getBookingActionDataUseCaseProvider;
        private Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;
        private Provider<FetchCancellationInfoUseCase> fetchCancellationInfoUseCaseProvider;
        private Provider<AddAttachmentUseCase> addAttachmentUseCaseProvider;
        private Provider<RemovePaymentMethodUseCase> removePaymentMethodUseCaseProvider;
        private Provider<ReviewViewModel> reviewViewModelProvider;
        private Provider<CreateWalletKeyUseCase> createWalletKeyUseCaseProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<IsWalletInstalledUseCase> isWalletInstalledUseCaseProvider;
        private Provider<RemovePaymentMethodViewModel> removePaymentMethodViewModelProvider;
        private Provider<SaveMemberInformationUseCase> saveMemberInformationUseCaseProvider;
        private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
        private Provider<ResetSuccessViewModel> resetSuccessViewModelProvider;
        private Provider<ShowReviewDialogUseCase> showReviewDialogUseCaseProvider;
        private Provider<SupportViewModel> supportViewModelProvider;
        private Provider<ResetReviewCoolDownUseCase> resetReviewCoolDownUseCaseProvider;
        private Provider<TrackReviewDialogTriggeredUseCase> trackReviewDialogTriggeredUseCaseProvider;
        private Provider<VoucherViewModel> voucherViewModelProvider;
        private Provider<AttachBookingUseCase> attachBookingUseCaseProvider;
        private Provider<WalletViewModel> walletViewModelProvider;
        private Provider<WalletAnalytics> walletAnalyticsProvider;
        private Provider<WebViewViewModel> webViewViewModelProvider;
        private Provider<SignUpSuccessViewModel> signUpSuccessViewModelProvider;

        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle, int marker) {
            // Delegates to the four-argument constructor. Java requires every final field here to
            // be assigned exactly once, so that constructor must set singletonCImpl,
            // activityRetainedCImpl and savedStateHandle. This overload cannot set them itself
            // after the this() call.
            this(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        // Static accessors to this component's providers and helpers.

        public static Provider getUserUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.getUserUseCaseProvider;
        }

        public static Provider loadLoggedOutViewBookingUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.loadLoggedOutViewBookingUseCaseProvider;
        }

        public static Provider updateTabBookingsUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.updateTabBookingsUseCaseProvider;
        }

        public static Provider reviewAnalyticsProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.reviewAnalyticsProvider;
        }

        public static Provider registerCheckInCompletedUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.registerCheckInCompletedUseCaseProvider;
        }

        public static Provider getViewBookingItemUiStateUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.getViewBookingItemUiStateUseCaseProvider;
        }

        public static Provider getBadgeTextUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.getBadgeTextUseCaseProvider;
        }

        public static Provider registerVoucherViewedUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.registerVoucherViewedUseCaseProvider;
        }

        public static Provider registerBookingViewedUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.registerBookingViewedUseCaseProvider;
        }

        public static Provider sendFeedbackUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.sendFeedbackUseCaseProvider;
        }

        public static Provider getBookingActionDataUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.getBookingActionDataUseCaseProvider;
        }

        public static Provider addAttachmentUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.addAttachmentUseCaseProvider;
        }

        public static Provider removePaymentMethodUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.removePaymentMethodUseCaseProvider;
        }

        public static Provider createWalletKeyUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.createWalletKeyUseCaseProvider;
        }

        public static Provider isWalletInstalledUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.isWalletInstalledUseCaseProvider;
        }

        public static Provider paymentAnalyticsProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.paymentAnalyticsProvider;
        }

        public static Provider saveMemberInformationUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.saveMemberInformationUseCaseProvider;
        }

        public static Provider showReviewDialogUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.showReviewDialogUseCaseProvider;
        }

        public static Provider resetReviewCoolDownUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.resetReviewCoolDownUseCaseProvider;
        }

        public static Provider trackReviewDialogTriggeredUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.trackReviewDialogTriggeredUseCaseProvider;
        }

        public static Provider attachBookingUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.attachBookingUseCaseProvider;
        }

        public static Provider walletAnalyticsProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.walletAnalyticsProvider;
        }

        public static Provider facilityAnalyticsProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.facilityAnalyticsProvider;
        }

        public static Provider fetchCancellationInfoUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.fetchCancellationInfoUseCaseProvider;
        }

        public static Provider fetchFacilitiesUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.fetchFacilitiesUseCaseProvider;
        }

        public static Provider cancelBookingUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.cancelBookingUseCaseProvider;
        }

        public static Provider trackCtaBookUseCaseProvider(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.trackCtaBookUseCaseProvider;
        }

        /**
         * Returns the same handle passed to the constructor. State read or written through it is
         * shared by everything this component injects.
         */
        public static SavedStateHandle savedStateHandle(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.savedStateHandle;
        }

        /**
         * Unlike the provider accessors, this one returns a finished use case rather than a
         * Provider. Each call builds a fresh instance.
         */
        public static GetAddCardSessionUseCase accessGetAddCardSessionUseCase(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.getAddCardSessionUseCase();
        }

        /**
         * Supplies dependencies to a BonusPointsViewModel that was already constructed elsewhere,
         * and returns whatever injectBonusPointsViewModel returns.
         */
        public static BonusPointsViewModel accessInjectBonusPointsViewModel(ViewModelCImpl viewModelImpl,
                BonusPointsViewModel model) {
            return viewModelImpl.injectBonusPointsViewModel(model);
        }

        /**
         * Each call goes through networkManager(), so whether callers share one NetworkManager
         * depends on that method.
         */
        public static NetworkManager accessNetworkManager(ViewModelCImpl viewModelImpl) {
            return viewModelImpl.networkManager();
        }

        /**
         * The repository and the Adyen configuration are fetched from the singleton component
         * through get() on every call. How many distinct instances result depends on how the
         * singleton component scopes those bindings.
         */
        private GetAddCardSessionUseCase getAddCardSessionUseCase() {
            return new GetAddCardSessionUseCase(
                    (PaymentRepository) SingletonCImpl.paymentRepositoryProvider(singletonCImpl).get(),
                    (AdyenConfigurationProvider) SingletonCImpl.adyenConfigurationProviderProvider(singletonCImpl).get());
        }
    }
}
