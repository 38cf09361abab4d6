package com.jalnonia.breeze;

import android.content.Context;
import android.net.ConnectivityManager;
import builderchecks.BuilderRequirements;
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
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics;
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager;
import com.jalnonia.breeze.mobilekeys.network.MobileKeysService;
import com.jalnonia.breeze.myStays.booking.BookingRepository;
import com.jalnonia.breeze.myStays.booking.BookingService;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository;
import com.jalnonia.breeze.myStays.booking.addon.network.AddonService;
import com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository;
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
import com.jalnonia.breeze.shared.di.NetModule_ProvideAddonService$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideConnectivityManagerFactory;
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
import contextsupport.ApplicationContextProvider;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

// Generated Dagger component for the application singleton: its builder, the provider fields
// and static accessors that hand those providers out.
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * The constructor is private, so components are obtained only through builder().
   */
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no module set, so applicationContextModule must be
   * supplied before build().
   */
  public static Builder builder() {
    return new Builder(0);
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * The int is ignored. It only selects this public overload, which delegates to the private
     * no-argument constructor.
     */
    public Builder(int i) {
      this();
    }

    /**
     * This is the only input the builder accepts. Calling it again replaces the module set
     * earlier, and it returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Throws on a null module.
      applicationContextModule.getClass();
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Every call builds a new SingletonCImpl. Two components built from the same Builder share the
     * module object, but each has its own provider fields and therefore its own providers.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      // The requirement check runs before construction and is given the stored module and its
      // class, so an unset module is reported here and not later during injection.
      BuilderRequirements.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule, 0);
    }

    private Builder() {
    }
  }

  /**
   * Holds one Provider field per application-wide dependency. The static accessors take the
   * instance explicitly and hand out the Provider itself, not the dependency. Calling get() on the
   * returned Provider is what produces a value.
   */
  public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Always the same object as this.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<AddBookingService> addBookingServiceProvider;

    private Provider<AddonRepository> addonRepositoryProvider;

    private Provider<AdyenConfigurationProvider> adyenConfigurationProvider;

    private Provider<AdyenDataStorage> adyenDataStorageProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<BonusPointsRepository> bonusPointsRepositoryProvider;

    private Provider<BookingRepository> bookingRepositoryProvider;

    private Provider<BookingService> bookingServiceProvider;

    private Provider<CancelMembershipService> cancelMembershipServiceProvider;

    private Provider<ChangePasswordService> changePasswordServiceProvider;

    private Provider<CheckInRepository> checkInRepositoryProvider;

    private Provider<CheckOutService> checkOutServiceProvider;

    private Provider<ContentfulRepository> contentfulRepositoryProvider;

    private Provider<CopyRepository> copyRepositoryProvider;

    private Provider<DeepLinkService> deepLinkServiceProvider;

    private Provider<FeedbackRepository> feedbackRepositoryProvider;

    private Provider<FeedbackService> feedbackServiceProvider;

    private Provider<HotelRepository> hotelRepositoryProvider;

    private Provider<HotelService> hotelServiceProvider;

    private Provider<LicencesRepository> licencesRepositoryProvider;

    private Provider<LoginService> loginServiceProvider;

    private Provider<MakeChangesRepository> makeChangesRepositoryProvider;

    private Provider<MemberApiService> memberApiServiceProvider;

    private Provider<MemberPointsRepository> memberPointsRepositoryProvider;

    private Provider<MemberPointsService> memberPointsServiceProvider;

    private Provider<MemberSegmentService> memberSegmentServiceProvider;

    private Provider<MobileKeyRepository> mobileKeyRepositoryProvider;

    private Provider<MobileKeysAnalytics> mobileKeysAnalyticsProvider;

    private Provider<MobileKeysManager> mobileKeysManagerProvider;

    private Provider<MobileKeysService> mobileKeysServiceProvider;

    private Provider<NewPasswordService> newPasswordServiceProvider;

    private Provider<NotificationService> notificationServiceProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private Provider<PropertiesRepository> propertiesRepositoryProvider;

    private Provider<PropertiesService> propertiesServiceProvider;

    private Provider<Api> provideApiProvider;

    private Provider<AppEncryption> provideAppEncryption$app_releaseProvider;

    private Provider<BuildVersionProvider> provideBuildVersionProvider$app_releaseProvider;

    private Provider<Context> provideContextProvider;

    /**
     * The feedback client and Retrofit are kept separate from the main ones, so the same type here
     * has two distinct providers.
     */
    private Provider<OkHttpClient> provideFeedbackOkHttpClientProvider;

    private Provider<Retrofit> provideFeedbackRetrofitProvider;

    private Provider<OkHttpClient> provideOkHttpClient$app_releaseProvider;

    private Provider<Retrofit> provideRetrofit$app_releaseProvider;

    private Provider<AddonDao> providesAddonDao$app_releaseProvider;

    private Provider<BenefitDao> providesBenefitDao$app_releaseProvider;

    private Provider<BookingDao> providesBookingDao$app_releaseProvider;

    private Provider<CancellationInfoDao> providesCancellationInfoDao$app_releaseProvider;

    private Provider<HotelDao> providesHotelDao$app_releaseProvider;

    private Provider<InMemoryCopyDao> providesInMemoryCopyDao$app_releaseProvider;

    private Provider<InformationCardDao> providesInformationCardDao$app_releaseProvider;

    private Provider<LoyaltyDao> providesLoyaltyDao$app_releaseProvider;

    private Provider<MemberAgreementDao> providesMemberAgreementDao$app_releaseProvider;

    private Provider<MemberDao> providesMemberDao$app_releaseProvider;

    private Provider<PropertiesDao> providesPropertiesDao$app_releaseProvider;

    private Provider<ReviewDao> providesReviewDao$app_releaseProvider;

    /**
     * AppDatabase and AppInMemoryDatabase are separate types with separate providers. The DAO
     * providers below do not say which database they draw from.
     */
    private Provider<AppDatabase> providesRoomDatabase$app_releaseProvider;

    private Provider<AppInMemoryDatabase> providesRoomInMemoryDatabase$app_releaseProvider;

    private Provider<MemberTransactionDao> providesTransactionDao$app_releaseProvider;

    /**
     * A Set-typed binding. Its elements come from whatever contributions feed this provider, and
     * duplicates collapse under Set semantics.
     */
    private Provider<Set<Truncator>> providesTruncators$app_releaseProvider;

    private Provider<UserDao> providesUserDao$app_releaseProvider;

    private Provider<VoucherDao> providesVoucherDao$app_releaseProvider;

    private Provider<RegisterPointsRepository> registerPointsRepositoryProvider;

    private Provider<RemoteConfig> remoteConfigProvider;

    private Provider<ResetPasswordService> resetPasswordServiceProvider;

    private Provider<ReviewRepository> reviewRepositoryProvider;

    private Provider<StayApiService> stayApiServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<VoucherRepository> voucherRepositoryProvider;

    /**
     * The int is ignored. Construction continues in the single-argument constructor with the same
     * module.
     */
    public SingletonCImpl(ApplicationContextModule module, int i) {
      this(module);
    }

    /**
     * Accessors return the raw Provider type, so the element type is not checked at compile time.
     * A caller that casts the result to the wrong Provider type fails only when the value is used.
     */
    public static Provider getMemberSegmentServiceProvider(SingletonCImpl impl) {
      return impl.memberSegmentServiceProvider;
    }

    public static Provider getMobileKeyRepositoryProvider(SingletonCImpl impl) {
      return impl.mobileKeyRepositoryProvider;
    }

    public static Provider getMobileKeysManagerProvider(SingletonCImpl impl) {
      return impl.mobileKeysManagerProvider;
    }

    public static Provider getMobileKeysServiceProvider(SingletonCImpl impl) {
      return impl.mobileKeysServiceProvider;
    }

    public static Provider getNewPasswordServiceProvider(SingletonCImpl impl) {
      return impl.newPasswordServiceProvider;
    }

    public static Provider getNotificationServiceProvider(SingletonCImpl impl) {
      return impl.notificationServiceProvider;
    }

    public static Provider getPaymentRepositoryProvider(SingletonCImpl impl) {
      return impl.paymentRepositoryProvider;
    }

    public static Provider getPropertiesRepositoryProvider(SingletonCImpl impl) {
      return impl.propertiesRepositoryProvider;
    }

    public static Provider getPropertiesServiceProvider(SingletonCImpl impl) {
      return impl.propertiesServiceProvider;
    }

    /**
     * Accessor names drop the "provide"/"provides" prefix and the "$app_release" suffix of the
     * field they read. For example, getApiProvider returns provideApiProvider.
     */
    public static Provider getApiProvider(SingletonCImpl impl) {
      return impl.provideApiProvider;
    }

    public static Provider getAppEncryptionProvider(SingletonCImpl impl) {
      return impl.provideAppEncryption$app_releaseProvider;
    }

    public static Provider getBuildVersionProviderProvider(SingletonCImpl impl) {
      return impl.provideBuildVersionProvider$app_releaseProvider;
    }

    public static Provider getContextProvider(SingletonCImpl impl) {
      return impl.provideContextProvider;
    }

    /**
     * Returns the feedback-specific OkHttpClient provider. The general client comes from
     * getOkHttpClientProvider, and both have the same raw return type.
     */
    public static Provider getFeedbackOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideFeedbackOkHttpClientProvider;
    }

    /**
     * Returns the feedback-specific Retrofit provider. The general one comes from
     * getRetrofitProvider. Mixing the two up compiles fine because both are raw Providers.
     */
    public static Provider getFeedbackRetrofitProvider(SingletonCImpl impl) {
      return impl.provideFeedbackRetrofitProvider;
    }

    public static Provider getOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideOkHttpClient$app_releaseProvider;
    }

    public static Provider getRetrofitProvider(SingletonCImpl impl) {
      return impl.provideRetrofit$app_releaseProvider;
    }

    public static Provider getAddonDaoProvider(SingletonCImpl impl) {
      return impl.providesAddonDao$app_releaseProvider;
    }

    public static Provider getBenefitDaoProvider(SingletonCImpl impl) {
      return impl.providesBenefitDao$app_releaseProvider;
    }

    public static Provider getBookingDaoProvider(SingletonCImpl impl) {
      return impl.providesBookingDao$app_releaseProvider;
    }

    public static Provider getCancellationInfoDaoProvider(SingletonCImpl impl) {
      return impl.providesCancellationInfoDao$app_releaseProvider;
    }

    public static Provider getHotelDaoProvider(SingletonCImpl impl) {
      return impl.providesHotelDao$app_releaseProvider;
    }

    public static Provider getInMemoryCopyDaoProvider(SingletonCImpl impl) {
      return impl.providesInMemoryCopyDao$app_releaseProvider;
    }

    public static Provider getInformationCardDaoProvider(SingletonCImpl impl) {
      return impl.providesInformationCardDao$app_releaseProvider;
    }

    public static Provider getLoyaltyDaoProvider(SingletonCImpl impl) {
      return impl.providesLoyaltyDao$app_releaseProvider;
    }

    public static Provider getMemberAgreementDaoProvider(SingletonCImpl impl) {
      return impl.providesMemberAgreementDao$app_releaseProvider;
    }

    public static Provider getAddBookingServiceProvider(SingletonCImpl impl) {
      return impl.addBookingServiceProvider;
    }

    public static Provider getMemberDaoProvider(SingletonCImpl impl) {
      return impl.providesMemberDao$app_releaseProvider;
    }

    /**
     * No AddonService is stored in this component. Every call asks the factory again with the Api
     * currently returned by provideApiProvider, so whether callers share one AddonService depends
     * on that factory and that provider.
     */
    private AddonService addonService() {
      return NetModule_ProvideAddonService$app_releaseFactory.provideAddonService$app_release(provideApiProvider.get());
    }

    public static Provider getAddonRepositoryProvider(SingletonCImpl impl) {
      return impl.addonRepositoryProvider;
    }

    public static Provider getPropertiesDaoProvider(SingletonCImpl impl) {
      return impl.providesPropertiesDao$app_releaseProvider;
    }

    public static Provider getAdyenConfigurationProvider(SingletonCImpl impl) {
      return impl.adyenConfigurationProvider;
    }

    public static Provider getReviewDaoProvider(SingletonCImpl impl) {
      return impl.providesReviewDao$app_releaseProvider;
    }

    /**
     * Resolved on every call from the module's application context rather than through
     * provideContextProvider. Nothing is cached in this component, so sharing depends on the
     * factory.
     */
    private ConnectivityManager connectivityManager() {
      return NetModule_ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextProvider.getContext(applicationContextModule));
    }

    public static Provider getAdyenDataStorageProvider(SingletonCImpl impl) {
      return impl.adyenDataStorageProvider;
    }

    /**
     * The on-disk and in-memory databases have separate accessors, here and in
     * getRoomInMemoryDatabaseProvider, and both return a raw Provider.
     */
    public static Provider getRoomDatabaseProvider(SingletonCImpl impl) {
      return impl.providesRoomDatabase$app_releaseProvider;
    }

    public static Provider getAppPreferencesProvider(SingletonCImpl impl) {
      return impl.appPreferencesProvider;
    }

    public static Provider getRoomInMemoryDatabaseProvider(SingletonCImpl impl) {
      return impl.providesRoomInMemoryDatabase$app_releaseProvider;
    }

    /**
     * Unlike its neighbours, this returns the module itself rather than a Provider. It is the same
     * object passed to the builder.
     */
    public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    /**
     * The accessor name says "Transaction" while the field and type are MemberTransactionDao. This
     * accessor returns the provider for that type.
     */
    public static Provider getTransactionDaoProvider(SingletonCImpl impl) {
      return impl.providesTransactionDao$app_releaseProvider;
    }

    public static Provider getBonusPointsRepositoryProvider(SingletonCImpl impl) {
      return impl.bonusPointsRepositoryProvider;
    }

    public static Provider getUserDaoProvider(SingletonCImpl impl) {
      return impl.providesUserDao$app_releaseProvider;
    }

    public static Provider getBookingRepositoryProvider(SingletonCImpl impl) {
      return impl.bookingRepositoryProvider;
    }

    public static Provider getVoucherDaoProvider(SingletonCImpl impl) {
      return impl.providesVoucherDao$app_releaseProvider;
    }

    public static Provider getBookingServiceProvider(SingletonCImpl impl) {
      return impl.bookingServiceProvider;
    }

    public static Provider getRegisterPointsRepositoryProvider(SingletonCImpl impl) {
      return impl.registerPointsRepositoryProvider;
    }
  }
}
