package com.jalnonia.breeze;

import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnonia.breeze.about.repository.LicencesRepository;
import com.jalnonia.breeze.copy.CopyRepository;
import com.jalnonia.breeze.core.data.repository.ContentfulRepository;
import com.jalnonia.breeze.core.data.repository.FeedbackRepository;
import com.jalnonia.breeze.core.data.repository.MakeChangesRepository;
import com.jalnonia.breeze.core.data.repository.MobileKeyRepository;
import com.jalnonia.breeze.core.data.repository.PaymentRepository;
import com.jalnonia.breeze.core.data.repository.PropertiesRepository;
import com.jalnonia.breeze.core.data.repository.ReviewRepository;
import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.core.database.dao.CancellationInfoDao;
import com.jalnonia.breeze.core.database.dao.PropertiesDao;
import com.jalnonia.breeze.core.database.dao.ReviewDao;
import com.jalnonia.breeze.core.network.api.FeedbackService;
import com.jalnonia.breeze.core.network.api.MemberApiService;
import com.jalnonia.breeze.core.network.api.PropertiesService;
import com.jalnonia.breeze.core.network.api.StayApiService;
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider;
import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage;
import com.jalnonia.breeze.hotel.HotelRepository;
import com.jalnonia.breeze.hotel.network.HotelService;
import com.jalnonia.breeze.login.network.LoginService;
import com.jalnonia.breeze.main.network.LogoutService;
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.mobilekeys.network.MobileKeysService;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.BookingService;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService;
import com.jalnonia.breeze.mypage.network.BonusPointsRepository;
import com.jalnonia.breeze.mypage.network.MemberPointsRepository;
import com.jalnonia.breeze.mypage.network.MemberPointsService;
import com.jalnonia.breeze.mypage.network.UserRepository;
import com.jalnonia.breeze.mypage.network.UserService;
import com.jalnonia.breeze.network.http.Api;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInRepository;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService;
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService;
import com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService;
import com.jalnonia.breeze.profile.network.MemberSegmentService;
import com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository;
import com.jalnonia.breeze.reset.network.NewPasswordService;
import com.jalnonia.breeze.reset.network.ResetPasswordService;
import com.jalnonia.breeze.shared.di.NetModule_ProvideLogoutService$app_releaseFactory;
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
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;

import providers.ScopedProviders;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the application-wide component. All state lives in the nested SingletonCImpl, and
 * this outer class has no members of its own.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Keeps one provider field per application-wide binding. Every field is null until initialize
   * has run, so nothing may call get() on a field, or use the static getters below, before that.
   */
  public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private Provider<Context> provideContextProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * This is the main HTTP client, built by case 6. A second OkHttpClient provider further down
     * (case 58) serves feedback. Both have the same type, so mixing up the two fields still
     * compiles but sends requests through the wrong client.
     */
    private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

    /**
     * This is the main Retrofit instance (case 5). The feedback one is a separate field (case 57),
     * and the same swap risk applies.
     */
    private Provider<Retrofit> provideRetrofit$app_releaseProvider;

    private Provider<Api> provideApiProvider;

    private Provider<MemberApiService> memberApiServiceProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<AppDatabase> providesRoomDatabase$app_releaseProvider;

    private Provider<MemberAgreementDao> providesMemberAgreementDao$app_releaseProvider;

    private Provider<LoyaltyDao> providesLoyaltyDao$app_releaseProvider;

    private Provider<MemberDao> providesMemberDao$app_releaseProvider;

    private Provider<UserDao> providesUserDao$app_releaseProvider;

    private Provider<BenefitDao> providesBenefitDao$app_releaseProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<DeepLinkService> deepLinkServiceProvider;

    private Provider<NotificationService> notificationServiceProvider;

    private Provider<CopyRepository> copyRepositoryProvider;

    private Provider<BookingService> bookingServiceProvider;

    private Provider<BookingDao> providesBookingDao$app_releaseProvider;

    private Provider<BookingRepository> bookingRepositoryProvider;

    private Provider<BuildVersionProvider> provideBuildVersionProvider$app_releaseProvider;

    private Provider<MobileKeysManager> mobileKeysManagerProvider;

    private Provider<MobileKeysAnalytics> mobileKeysAnalyticsProvider;

    private Provider<HotelService> hotelServiceProvider;

    private Provider<HotelDao> providesHotelDao$app_releaseProvider;

    private Provider<HotelRepository> hotelRepositoryProvider;

    private Provider<AppInMemoryDatabase> providesRoomInMemoryDatabase$app_releaseProvider;

    private Provider<InMemoryCopyDao> providesInMemoryCopyDao$app_releaseProvider;

    private Provider<ContentfulRepository> contentfulRepositoryProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<AddBookingService> addBookingServiceProvider;

    private Provider<AdyenDataStorage> adyenDataStorageProvider;

    private Provider<StayApiService> stayApiServiceProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<AdyenConfigurationProvider> adyenConfigurationProvider;

    private Provider<AddonDao> providesAddonDao$app_releaseProvider;

    private Provider<AddonRepository> addonRepositoryProvider;

    /**
     * This is the set of Truncator bindings, built by case 38. Only logoutService reads it in this
     * class.
     */
    private Provider<Set<Truncator>> providesTruncators$app_releaseProvider;

    private Provider<VoucherDao> providesVoucherDao$app_releaseProvider;

    private Provider<MemberTransactionDao> providesTransactionDao$app_releaseProvider;

    private Provider<ReviewDao> providesReviewDao$app_releaseProvider;

    private Provider<AppEncryption> provideAppEncryption$app_releaseProvider;

    private Provider<MemberPointsService> memberPointsServiceProvider;

    private Provider<MemberPointsRepository> memberPointsRepositoryProvider;

    private Provider<InformationCardDao> providesInformationCardDao$app_releaseProvider;

    private Provider<BonusPointsRepository> bonusPointsRepositoryProvider;

    private Provider<PropertiesService> propertiesServiceProvider;

    private Provider<PropertiesDao> providesPropertiesDao$app_releaseProvider;

    private Provider<PropertiesRepository> propertiesRepositoryProvider;

    private Provider<ReviewRepository> reviewRepositoryProvider;

    private Provider<CancelMembershipService> cancelMembershipServiceProvider;

    private Provider<ChangePasswordService> changePasswordServiceProvider;

    private Provider<CheckInRepository> checkInRepositoryProvider;

    private Provider<CheckOutService> checkOutServiceProvider;

    /**
     * This is the feedback-only client. It is kept apart from the main one so the feedback
     * Retrofit (case 57) can be built on it.
     */
    private Provider<OkHttpClient> provideFeedbackOkHttpClientProvider;

    private Provider<Retrofit> provideFeedbackRetrofitProvider;

    private Provider<FeedbackService> feedbackServiceProvider;

    private Provider<FeedbackRepository> feedbackRepositoryProvider;

    private Provider<LicencesRepository> licencesRepositoryProvider;

    private Provider<MobileKeysService> mobileKeysServiceProvider;

    private Provider<CancellationInfoDao> providesCancellationInfoDao$app_releaseProvider;

    private Provider<MakeChangesRepository> makeChangesRepositoryProvider;

    private Provider<NewPasswordService> newPasswordServiceProvider;

    private Provider<ResetPasswordService> resetPasswordServiceProvider;

    private Provider<MemberSegmentService> memberSegmentServiceProvider;

    private Provider<RegisterPointsRepository> registerPointsRepositoryProvider;

    private Provider<MobileKeyRepository> mobileKeyRepositoryProvider;

    /**
     * Has no field of its own, so every call goes back to the factory and gets a LogoutService
     * from there. The truncator set is fetched at call time. Calling this before initialize throws
     * a NullPointerException, because the provider field is still null.
     */
    private LogoutService logoutService() {
      return NetModule_ProvideLogoutService$app_releaseFactory.provideLogoutService$app_release(providesTruncators$app_releaseProvider.get());
    }

    // Each SwitchingProvider index selects the binding it builds; every provider is wrapped once.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The index picks the binding; the position in this list does not. Indices are not assigned
      // in ascending order: 2 and 1 come first, and 0 only after 3 to 12. Renumbering a line
      // without changing its switch case makes that field return a different type, and the failure
      // shows only as a ClassCastException at get() time.
      this.provideContextProvider = ScopedProviders.of(new SwitchingProvider<>(singletonCImpl, 2));
      // Preferences are set up right after the context and ahead of the network chain that
      // follows.
      this.appPreferencesProvider = ScopedProviders.of(new SwitchingProvider<AppPreferences>(singletonCImpl, 1));
      // Main network chain, from the HTTP client outward: client (6), Retrofit (5), Api (4), then
      // UserService (3). Each step is listed after the one it is built on.
      this.provideOkHttpClient$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideRetrofit$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.provideApiProvider = ScopedProviders.of(new SwitchingProvider<Api>(singletonCImpl, 4));
      this.userServiceProvider = ScopedProviders.of(new SwitchingProvider<UserService>(singletonCImpl, 3));
      // The database (8) is assigned before the DAO providers 7 and 9 to 12 that follow it.
      this.providesRoomDatabase$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<AppDatabase>(singletonCImpl, 8));
      this.providesMemberAgreementDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<MemberAgreementDao>(singletonCImpl, 7));
      this.providesLoyaltyDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<LoyaltyDao>(singletonCImpl, 9));
      this.providesMemberDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<MemberDao>(singletonCImpl, 10));
      this.providesUserDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<UserDao>(singletonCImpl, 11));
      this.providesBenefitDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<BenefitDao>(singletonCImpl, 12));
      // Case 0 is assigned only after every provider listed above it in this group.
      this.userRepositoryProvider = ScopedProviders.of(new SwitchingProvider<UserRepository>(singletonCImpl, 0));
      this.deepLinkServiceProvider = ScopedProviders.of(new SwitchingProvider<>(singletonCImpl, 14));
      // Case 13 comes after case 14, the deep-link provider assigned just above. This matches the
      // "dependency first" order used throughout.
      this.notificationServiceProvider = ScopedProviders.of(new SwitchingProvider<NotificationService>(singletonCImpl, 13));
      this.copyRepositoryProvider = ScopedProviders.of(new SwitchingProvider<CopyRepository>(singletonCImpl, 15));
      this.bookingServiceProvider = ScopedProviders.of(new SwitchingProvider<BookingService>(singletonCImpl, 17));
      this.providesBookingDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<BookingDao>(singletonCImpl, 18));
      // Case 16 comes after the booking service (17) and the booking DAO (18) assigned just above
      // it.
      this.bookingRepositoryProvider = ScopedProviders.of(new SwitchingProvider<BookingRepository>(singletonCImpl, 16));
      this.provideBuildVersionProvider$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<BuildVersionProvider>(singletonCImpl, 19));
      this.mobileKeysManagerProvider = ScopedProviders.of(new SwitchingProvider<MobileKeysManager>(singletonCImpl, 20));
      this.mobileKeysAnalyticsProvider = ScopedProviders.of(new SwitchingProvider<MobileKeysAnalytics>(singletonCImpl, 21));
      this.hotelServiceProvider = ScopedProviders.of(new SwitchingProvider<HotelService>(singletonCImpl, 23));
      this.providesHotelDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<HotelDao>(singletonCImpl, 24));
      // Case 22 follows the hotel service (23) and the hotel DAO (24).
      this.hotelRepositoryProvider = ScopedProviders.of(new SwitchingProvider<HotelRepository>(singletonCImpl, 22));
      this.providesRoomInMemoryDatabase$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<AppInMemoryDatabase>(singletonCImpl, 27));
      this.providesInMemoryCopyDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<InMemoryCopyDao>(singletonCImpl, 26));
      // Case 25 follows the in-memory database (27) and its copy DAO (26). Those two are a
      // separate database from the one at case 8.
      this.contentfulRepositoryProvider = ScopedProviders.of(new SwitchingProvider<ContentfulRepository>(singletonCImpl, 25));
      this.loginServiceProvider = ScopedProviders.of(new SwitchingProvider<LoginService>(singletonCImpl, 28));
      this.remoteConfigProvider = ScopedProviders.of(new SwitchingProvider<RemoteConfig>(singletonCImpl, 29));
      this.addBookingServiceProvider = ScopedProviders.of(new SwitchingProvider<AddBookingService>(singletonCImpl, 30));
      this.adyenDataStorageProvider = ScopedProviders.of(new SwitchingProvider<AdyenDataStorage>(singletonCImpl, 31));
      // Although its field is declared near the top, this provider is assigned here with case 33.
      // It sits between storage (31) and the stay API service (34), ahead of case 32.
      this.memberApiServiceProvider = ScopedProviders.of(new SwitchingProvider<MemberApiService>(singletonCImpl, 33));
      this.stayApiServiceProvider = ScopedProviders.of(new SwitchingProvider<StayApiService>(singletonCImpl, 34));
      this.paymentRepositoryProvider = ScopedProviders.of(new SwitchingProvider<PaymentRepository>(singletonCImpl, 32));
      this.adyenConfigurationProvider = ScopedProviders.of(new SwitchingProvider<AdyenConfigurationProvider>(singletonCImpl, 35));
      this.providesAddonDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<AddonDao>(singletonCImpl, 37));
      this.addonRepositoryProvider = ScopedProviders.of(new SwitchingProvider<AddonRepository>(singletonCImpl, 36));
      this.providesVoucherDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<VoucherDao>(singletonCImpl, 39));
      this.providesTransactionDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<MemberTransactionDao>(singletonCImpl, 40));
      this.providesReviewDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<ReviewDao>(singletonCImpl, 41));
      // Case 38 is assigned only after the voucher, transaction and review DAOs (39 to 41). The
      // set is therefore built after those three DAO providers exist.
      this.providesTruncators$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<Set<Truncator>>(singletonCImpl, 38));
      this.provideAppEncryption$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<AppEncryption>(singletonCImpl, 42));
      this.memberPointsServiceProvider = ScopedProviders.of(new SwitchingProvider<MemberPointsService>(singletonCImpl, 44));
      // Case 43 follows the points service (44).
      this.memberPointsRepositoryProvider = ScopedProviders.of(new SwitchingProvider<MemberPointsRepository>(singletonCImpl, 43));
      this.providesInformationCardDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<InformationCardDao>(singletonCImpl, 46));
      this.bonusPointsRepositoryProvider = ScopedProviders.of(new SwitchingProvider<BonusPointsRepository>(singletonCImpl, 45));
      this.propertiesServiceProvider = ScopedProviders.of(new SwitchingProvider<PropertiesService>(singletonCImpl, 48));
      this.providesPropertiesDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<PropertiesDao>(singletonCImpl, 49));
      // Case 47 follows the properties service (48) and the properties DAO (49).
      this.propertiesRepositoryProvider = ScopedProviders.of(new SwitchingProvider<PropertiesRepository>(singletonCImpl, 47));
      this.reviewRepositoryProvider = ScopedProviders.of(new SwitchingProvider<ReviewRepository>(singletonCImpl, 50));
      this.cancelMembershipServiceProvider = ScopedProviders.of(new SwitchingProvider<CancelMembershipService>(singletonCImpl, 51));
      this.changePasswordServiceProvider = ScopedProviders.of(new SwitchingProvider<ChangePasswordService>(singletonCImpl, 52));
      this.checkInRepositoryProvider = ScopedProviders.of(new SwitchingProvider<CheckInRepository>(singletonCImpl, 53));
      this.checkOutServiceProvider = ScopedProviders.of(new SwitchingProvider<CheckOutService>(singletonCImpl, 54));
      // Feedback chain, from the client outward: client (58), Retrofit (57), service (56),
      // repository (55). It is fully separate from the main client at case 6 and Retrofit at case
      // 5.
      this.provideFeedbackOkHttpClientProvider = ScopedProviders.of(new SwitchingProvider<OkHttpClient>(singletonCImpl, 58));
      this.provideFeedbackRetrofitProvider = ScopedProviders.of(new SwitchingProvider<Retrofit>(singletonCImpl, 57));
      this.feedbackServiceProvider = ScopedProviders.of(new SwitchingProvider<FeedbackService>(singletonCImpl, 56));
      this.feedbackRepositoryProvider = ScopedProviders.of(new SwitchingProvider<FeedbackRepository>(singletonCImpl, 55));
      this.licencesRepositoryProvider = ScopedProviders.of(new SwitchingProvider<LicencesRepository>(singletonCImpl, 59));
      this.mobileKeysServiceProvider = ScopedProviders.of(new SwitchingProvider<MobileKeysService>(singletonCImpl, 60));
      this.providesCancellationInfoDao$app_releaseProvider = ScopedProviders.of(new SwitchingProvider<CancellationInfoDao>(singletonCImpl, 62));
      // Case 61 follows the cancellation-info DAO (62).
      this.makeChangesRepositoryProvider = ScopedProviders.of(new SwitchingProvider<MakeChangesRepository>(singletonCImpl, 61));
      this.newPasswordServiceProvider = ScopedProviders.of(new SwitchingProvider<NewPasswordService>(singletonCImpl, 63));
      this.resetPasswordServiceProvider = ScopedProviders.of(new SwitchingProvider<ResetPasswordService>(singletonCImpl, 64));
      this.memberSegmentServiceProvider = ScopedProviders.of(new SwitchingProvider<MemberSegmentService>(singletonCImpl, 65));
      this.registerPointsRepositoryProvider = ScopedProviders.of(new SwitchingProvider<RegisterPointsRepository>(singletonCImpl, 66));
      this.voucherRepositoryProvider = ScopedProviders.of(new SwitchingProvider<>(singletonCImpl, 67));
      this.mobileKeyRepositoryProvider = ScopedProviders.of(new SwitchingProvider<MobileKeyRepository>(singletonCImpl, 68));
    }

    /**
     * Sets the application's two injected members and returns the same object it was given. The
     * return value may be ignored. Each get() here is the first use of that provider, unless
     * something requested it earlier.
     */
    @CanIgnoreReturnValue
    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      BaseApplication_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
      BaseApplication_MembersInjector.injectNotificationService(instance, notificationServiceProvider.get());
      return instance;
    }

    /**
     * Static accessors give other classes the raw provider field. Callers get an untyped Provider
     * and must cast the result of get() themselves. Before initialize these return null.
     */
    public static Provider getCancelMembershipServiceProvider(SingletonCImpl impl) {
      return impl.cancelMembershipServiceProvider;
    }

    public static Provider getRemoteConfigProvider(SingletonCImpl impl) {
      return impl.remoteConfigProvider;
    }

    public static Provider getChangePasswordServiceProvider(SingletonCImpl impl) {
      return impl.changePasswordServiceProvider;
    }

    public static Provider getResetPasswordServiceProvider(SingletonCImpl impl) {
      return impl.resetPasswordServiceProvider;
    }

    public static Provider getCheckInRepositoryProvider(SingletonCImpl impl) {
      return impl.checkInRepositoryProvider;
    }

    public static Provider getReviewRepositoryProvider(SingletonCImpl impl) {
      return impl.reviewRepositoryProvider;
    }

    public static Provider getCheckOutServiceProvider(SingletonCImpl impl) {
      return impl.checkOutServiceProvider;
    }

    /**
     * Same field as the one read for the payment group at case 34, so callers of this getter and
     * that group share one provider.
     */
    public static Provider getStayApiServiceProvider(SingletonCImpl impl) {
      return impl.stayApiServiceProvider;
    }
  }
}
