package com.jalnonia.breeze;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.core.domain.GetHotelNamesUseCase;
import com.jalnonia.breeze.core.domain.GetHotelsUseCase;
import com.jalnonia.breeze.core.domain.GetUserIdUseCase;
import com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityBadgeTextUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetFacilityScreenUiStateUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetParkingContentUseCase;
import com.jalnonia.breeze.feature.facilities.domain.GetParkingScreenUiStateUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentMethodsUseCase;
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase;
import com.jalnonia.breeze.feature.review.ReviewViewModel;
import com.jalnonia.breeze.feature.review.domain.RegisterVoucherViewedUseCase;
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase;
import com.jalnonia.breeze.feature.wallet.WalletViewModel;
import com.jalnonia.breeze.feature.wallet.analytics.WalletAnalytics;
import com.jalnonia.breeze.feature.wallet.domain.CreateWalletKeyUseCase;
import com.jalnonia.breeze.feature.wallet.domain.GetCardArtUseCase;
import com.jalnonia.breeze.feature.wallet.domain.IsWalletInstalledUseCase;
import com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupTitleUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityItemsUiStateUseCase;
import com.jalnonia.breeze.myStays.domain.GetFacilityUseCase;
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel_MembersInjector;
import com.jalnonia.breeze.shared.utils.NetworkManager;
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel;
import com.jalnonia.breeze.splash.SplashViewModel;
import com.jalnonia.breeze.storage.AppPreferences;
import com.jalnonia.breeze.support.SupportViewModel;
import com.jalnonia.breeze.voucherList.VoucherViewModel;
import com.jalnonia.breeze.webView.WebViewViewModel;

import providers.NoOpBooleanCallback;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the component implementations; the nested view model component is static and reaches its
 * parents only through the fields passed to it.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * Alias of this component, passed to every SwitchingProvider so it can reach view-model-scoped
     * fields.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Parent components, held so bindings scoped to the application or to the retained activity
     * resolve there rather than being created again per view model.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Provider<CreateWalletKeyUseCase> createWalletKeyUseCaseProvider;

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

    private Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

    private Provider<GetUserMemberLoyaltyUseCase> getUserMemberLoyaltyUseCaseProvider;

    private Provider<IsWalletInstalledUseCase> isWalletInstalledUseCaseProvider;

    private Provider<RegisterVoucherViewedUseCase> registerVoucherViewedUseCaseProvider;

    private Provider<ReviewViewModel> reviewViewModelProvider;

    private Provider<SignUpSuccessViewModel> signUpSuccessViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<TrackReviewDialogTriggeredUseCase> trackReviewDialogTriggeredUseCaseProvider;

    private Provider<VoucherViewModel> voucherViewModelProvider;

    private Provider<WalletAnalytics> walletAnalyticsProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    // Use case providers are wrapped so that each resolves once; view model providers are not.
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleProvider) {
      // Each SwitchingProvider gets the same three component references and an integer that
      // selects the binding it builds; the integer is not tied to field order, so 106 is created
      // here before 105.
      this.trackReviewDialogTriggeredUseCaseProvider = NoOpBooleanCallback.cached(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101));
      this.reviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 97);
      this.signUpSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.registerVoucherViewedUseCaseProvider = NoOpBooleanCallback.cached(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 106));
      // The voucher view model provider is assigned right after the use case it sits next to. The
      // same grouping puts the four wallet providers before the wallet view model at 130.
      this.voucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 105);
      this.walletAnalyticsProvider = NoOpBooleanCallback.cached(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108));
      this.isWalletInstalledUseCaseProvider = NoOpBooleanCallback.cached(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 109));
      this.createWalletKeyUseCaseProvider = NoOpBooleanCallback.cached(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110));
      this.getCardArtUseCaseProvider = NoOpBooleanCallback.cached(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 111));
      // Keep the wallet analytics, installed-check, key and card-art providers above this line so
      // the group stays readable as one unit when ids are added or moved.
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 107);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 112);
    }

    /**
     * Field injection for a view model built elsewhere. The same instance is returned, so callers
     * may chain it or ignore the result.
     */
    @CanIgnoreReturnValue
    private BonusPointsViewModel injectBonusPointsViewModel(BonusPointsViewModel model) {
      // AppPreferences comes from the singleton component's provider on every call. The cast is
      // needed because that provider is returned without a type argument.
      BonusPointsViewModel_MembersInjector.injectAppPreferences(model,
          (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());
      return model;
    }

    /**
     * Static accessors hand out the raw field as it is, so a read before the field is assigned
     * yields null rather than a provider.
     */
    public static Provider bookingItemUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getBookingItemUiStateUseCaseProvider;
    }

    public static Provider cancellationInfoUseCaseProvider(ViewModelCImpl impl) {
      return impl.getCancellationInfoUseCaseProvider;
    }

    public static Provider cardArtUseCaseProvider(ViewModelCImpl impl) {
      return impl.getCardArtUseCaseProvider;
    }

    public static Provider facilityBadgeTextUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityBadgeTextUseCaseProvider;
    }

    public static Provider facilityGroupItemsUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityGroupItemsUseCaseProvider;
    }

    /**
     * A new NetworkManager is built on every call around the singleton's connectivity manager.
     * Nothing here keeps an instance, so two callers never share one.
     */
    private NetworkManager networkManager() {
      return new NetworkManager(SingletonCImpl.getConnectivityManager(singletonCImpl));
    }

    public static Provider facilityGroupTitleUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityGroupTitleUseCaseProvider;
    }

    public static Provider facilityItemsUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityItemsUiStateUseCaseProvider;
    }

    public static Provider facilityScreenUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityScreenUiStateUseCaseProvider;
    }

    public static Provider facilityUseCaseProvider(ViewModelCImpl impl) {
      return impl.getFacilityUseCaseProvider;
    }

    public static Provider hotelNamesUseCaseProvider(ViewModelCImpl impl) {
      return impl.getHotelNamesUseCaseProvider;
    }

    public static Provider hotelsUseCaseProvider(ViewModelCImpl impl) {
      return impl.getHotelsUseCaseProvider;
    }

    public static Provider parkingContentUseCaseProvider(ViewModelCImpl impl) {
      return impl.getParkingContentUseCaseProvider;
    }

    public static Provider parkingScreenUiStateUseCaseProvider(ViewModelCImpl impl) {
      return impl.getParkingScreenUiStateUseCaseProvider;
    }

    public static Provider paymentMethodsUseCaseProvider(ViewModelCImpl impl) {
      return impl.getPaymentMethodsUseCaseProvider;
    }

    public static Provider paymentSessionUseCaseProvider(ViewModelCImpl impl) {
      return impl.getPaymentSessionUseCaseProvider;
    }

    public static Provider userIdUseCaseProvider(ViewModelCImpl impl) {
      return impl.getUserIdUseCaseProvider;
    }

    public static Provider userMemberLoyaltyUseCaseProvider(ViewModelCImpl impl) {
      return impl.getUserMemberLoyaltyUseCaseProvider;
    }

    /**
     * No view model in this component is registered for assisted creation, so the map is always
     * empty, immutable and never null.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }
  }
}
