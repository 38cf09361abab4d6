package com.jalnonia.breeze;

import android.content.Context;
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
import com.jalnonia.breeze.shared.di.NetModule_ProvideApiFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideContentfulClientFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideFeedbackOkHttpClientFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideFeedbackRetrofitFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideOkHttpClient$app_releaseFactory;
import com.jalnonia.breeze.shared.di.NetModule_ProvideRetrofit$app_releaseFactory;
import com.jalnonia.breeze.shared.di.ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory;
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
import com.jalnonia.breeze.shared.room.UserDao;
import com.jalnonia.breeze.shared.room.VoucherDao;
import com.jalnonia.breeze.shared.utils.DeepLinkService;
import com.jalnonia.breeze.shared.utils.RemoteConfig;
import com.jalnonia.breeze.storage.AppPreferences;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the application-wide component implementation. All bindings below are built from the
 * ApplicationContextModule that the component holds.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Application-wide component. Each binding is served through a SwitchingProvider tagged with an
   * integer id, and that id selects the construction code in SwitchingProvider.get().
   */
  public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    /**
     * Keeps a reference to this component so it can be handed to each SwitchingProvider. Every
     * provider must carry this same instance, or its dependencies would be resolved against a
     * different graph.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every binding. The id picks the construction code, so there is no
     * separate class per binding. The (T) casts are unchecked because of erasure. If an id is
     * paired with the wrong T, no error occurs here; a ClassCastException appears later, where the
     * caller uses the result.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed when the provider is created, and selects exactly one case in get(). It must be one
       * of the ids handled below, or get() fails at the default branch.
       */
      private final int id;

      /**
       * Each call runs the construction code for its id and returns a new object. Whether callers
       * share one instance depends on how the provider for that id is held, not on this method.
       * Dependencies are fetched through other providers' get() at the moment of construction. For
       * example, a request for id 3 (UserService) walks 4 (Api), 5 (Retrofit), 6 (OkHttpClient), 1
       * (AppPreferences) and 2 (Context). A loop among ids would recurse until StackOverflowError.
       */
      @Override
      public T get() {
        // Ids from 0 through 68 are handled. Any other value falls through to the default branch.
        switch (id) {
          // UserRepository needs seven dependencies, five of them DAOs from the same AppDatabase.
          // Each argument's type is distinct, so a swapped argument is rejected at compile time.
          case 0: // com.jalnonia.breeze.mypage.network.UserRepository 
          return (T) new UserRepository((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (UserService) SingletonCImpl.getUserServiceProvider(singletonCImpl).get(), (MemberAgreementDao) SingletonCImpl.getProvidesMemberAgreementDaoProvider(singletonCImpl).get(), (LoyaltyDao) SingletonCImpl.getProvidesLoyaltyDaoProvider(singletonCImpl).get(), (MemberDao) SingletonCImpl.getProvidesMemberDaoProvider(singletonCImpl).get(), (UserDao) SingletonCImpl.getProvidesUserDaoProvider(singletonCImpl).get(), (BenefitDao) SingletonCImpl.getProvidesBenefitDaoProvider(singletonCImpl).get());

          case 1: // com.jalnonia.breeze.storage.AppPreferences 
          return (T) new AppPreferences((Context) SingletonCImpl.getProvideContextProvider(singletonCImpl).get());

          // This Context comes from ApplicationModule, applied to the Application. Cases 13, 14,
          // 15, 31 and 48 instead call ApplicationContextModule_ProvideContextFactory directly.
          // Both routes start from the same ApplicationContextModule, but only this one goes
          // through a provider.
          case 2: // android.content.Context 
          return (T) ApplicationModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 3: // com.jalnonia.breeze.mypage.network.UserService 
          return (T) new UserService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          // Every service built on Api depends on this binding and therefore on the main Retrofit
          // (case 5). None of them touch the feedback chain in cases 57 and 58.
          case 4: // com.jalnonia.breeze.network.http.Api 
          return (T) NetModule_ProvideApiFactory.provideApi((Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

          case 5: // retrofit2.Retrofit 
          return (T) NetModule_ProvideRetrofit$app_releaseFactory.provideRetrofit$app_release((OkHttpClient) SingletonCImpl.getProvideOkHttpClientProvider(singletonCImpl).get());

          // The main OkHttpClient depends on AppPreferences (case 1), which needs only a Context.
          // If AppPreferences ever required anything from the network stack, requesting this
          // client would loop back to itself.
          case 6: // okhttp3.OkHttpClient 
          return (T) NetModule_ProvideOkHttpClient$app_releaseFactory.provideOkHttpClient$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 7: // com.jalnonia.breeze.shared.room.MemberAgreementDao 
          return (T) DatabaseModule_ProvidesMemberAgreementDao$app_releaseFactory.providesMemberAgreementDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          // The file-backed database is built from the Application. Every DAO case below, except
          // InMemoryCopyDao, takes its database from this provider, so those DAOs all hang off
          // whatever instance it returns.
          case 8: // com.jalnonia.breeze.shared.room.AppDatabase 
          return (T) DatabaseModule_ProvidesRoomDatabase$app_releaseFactory.providesRoomDatabase$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 9: // com.jalnonia.breeze.shared.room.LoyaltyDao 
          return (T) DatabaseModule_ProvidesLoyaltyDao$app_releaseFactory.providesLoyaltyDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          case 10: // com.jalnonia.breeze.shared.room.MemberDao 
          return (T) DatabaseModule_ProvidesMemberDao$app_releaseFactory.providesMemberDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          case 11: // com.jalnonia.breeze.shared.room.UserDao 
          return (T) DatabaseModule_ProvidesUserDao$app_releaseFactory.providesUserDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          case 12: // com.jalnonia.breeze.shared.room.BenefitDao 
          return (T) DatabaseModule_ProvidesBenefitDao$app_releaseFactory.providesBenefitDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          // NotificationService and DeepLinkService (case 14) take the Context directly from the
          // module rather than through case 2. DeepLinkService also needs AppPreferences.
          case 13: // com.jalnonia.breeze.core.data.service.NotificationService 
          return (T) new NotificationService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (DeepLinkService) SingletonCImpl.getDeepLinkServiceProvider(singletonCImpl).get());

          case 14: // com.jalnonia.breeze.shared.utils.DeepLinkService 
          return (T) new DeepLinkService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 15: // com.jalnonia.breeze.copy.CopyRepository 
          return (T) new CopyRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 16: // com.jalnonia.breeze.myStays.booking.BookingRepository 
          return (T) new BookingRepository((BookingService) SingletonCImpl.getBookingServiceProvider(singletonCImpl).get(), (BookingDao) SingletonCImpl.getProvidesBookingDaoProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 17: // com.jalnonia.breeze.myStays.booking.BookingService 
          return (T) new BookingService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 18: // com.jalnonia.breeze.shared.room.BookingDao 
          return (T) DatabaseModule_ProvidesBookingDao$app_releaseFactory.providesBookingDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          // No type label accompanies this id. The factory takes no arguments, so each
          // construction of it depends on no other binding.
          case 19:
          return (T) ViewModelModule_ProvideBuildVersionProvider$app_releaseFactory.provideBuildVersionProvider$app_release();

          case 20: // com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager 
          return (T) new MobileKeysManager((Context) SingletonCImpl.getProvideContextProvider(singletonCImpl).get(), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 21: // com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics 
          return (T) new MobileKeysAnalytics();

          case 22: // com.jalnonia.breeze.hotel.HotelRepository 
          return (T) new HotelRepository((HotelService) SingletonCImpl.getHotelServiceProvider(singletonCImpl).get(), (HotelDao) SingletonCImpl.getProvidesHotelDaoProvider(singletonCImpl).get());

          case 23: // com.jalnonia.breeze.hotel.network.HotelService 
          return (T) new HotelService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 24: // com.jalnonia.breeze.shared.room.HotelDao 
          return (T) DatabaseModule_ProvidesHotelDao$app_releaseFactory.providesHotelDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          // The client passed here is created inline from its factory each time this case runs. It
          // does not come from a provider, so ContentfulRepository instances built at different
          // times do not share a client through this code.
          case 25: // com.jalnonia.breeze.core.data.repository.ContentfulRepository 
          return (T) new ContentfulRepository((InMemoryCopyDao) SingletonCImpl.getProvidesInMemoryCopyDaoProvider(singletonCImpl).get(), NetModule_ProvideContentfulClientFactory.provideContentfulClient());

          case 26: // com.jalnonia.breeze.shared.room.InMemoryCopyDao 
          return (T) DatabaseModule_ProvidesInMemoryCopyDao$app_releaseFactory.providesInMemoryCopyDao$app_release((AppInMemoryDatabase) SingletonCImpl.getProvidesRoomInMemoryDatabaseProvider(singletonCImpl).get());

          // The in-memory database is separate from AppDatabase (case 8), and InMemoryCopyDao is
          // the only DAO built from it. Data kept there does not reach the DAOs of the file-backed
          // database.
          case 27: // com.jalnonia.breeze.shared.room.AppInMemoryDatabase 
          return (T) DatabaseModule_ProvidesRoomInMemoryDatabase$app_releaseFactory.providesRoomInMemoryDatabase$app_release(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 28: // com.jalnonia.breeze.login.network.LoginService 
          return (T) new LoginService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 29: // com.jalnonia.breeze.shared.utils.RemoteConfig 
          return (T) new RemoteConfig();

          case 30: // com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService 
          return (T) new AddBookingService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 31: // com.jalnonia.breeze.feature.payment.util.AdyenDataStorage 
          return (T) new AdyenDataStorage(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          // PaymentRepository combines a local UserDao with two API services. Both services are
          // built on the main Retrofit (case 5) rather than on Api.
          case 32: // com.jalnonia.breeze.core.data.repository.PaymentRepository 
          return (T) new PaymentRepository((UserDao) SingletonCImpl.getProvidesUserDaoProvider(singletonCImpl).get(), (MemberApiService) SingletonCImpl.getMemberApiServiceProvider(singletonCImpl).get(), (StayApiService) SingletonCImpl.stayApiServiceProviderOf(singletonCImpl).get());

          // MemberApiService and StayApiService (case 34) take the Retrofit itself, not Api. They
          // share the main OkHttpClient with every Api-based service.
          case 33: // com.jalnonia.breeze.core.network.api.MemberApiService 
          return (T) new MemberApiService((Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

          case 34: // com.jalnonia.breeze.core.network.api.StayApiService 
          return (T) new StayApiService((Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get());

          case 35: // com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider 
          return (T) new AdyenConfigurationProvider((AdyenDataStorage) SingletonCImpl.getAdyenDataStorageProvider(singletonCImpl).get());

          // AddonService is obtained through a direct accessor call, not a provider's get(). It is
          // not one of the ids in this switch.
          case 36: // com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository 
          return (T) new AddonRepository(SingletonCImpl.getAddonService(singletonCImpl), (AddonDao) SingletonCImpl.getProvidesAddonDaoProvider(singletonCImpl).get());

          case 37: // com.jalnonia.breeze.shared.room.AddonDao 
          return (T) DatabaseModule_ProvidesAddonDao$app_releaseFactory.providesAddonDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          // Nine DAOs of distinct types are passed in the order the factory declares. Because no
          // two share a type, the compiler rejects a reordered list. All nine come from the same
          // AppDatabase provider.
          case 38:
          return (T) DatabaseModule_ProvidesTruncators$app_releaseFactory.providesTruncators$app_release((UserDao) SingletonCImpl.getProvidesUserDaoProvider(singletonCImpl).get(), (MemberDao) SingletonCImpl.getProvidesMemberDaoProvider(singletonCImpl).get(), (BookingDao) SingletonCImpl.getProvidesBookingDaoProvider(singletonCImpl).get(), (VoucherDao) SingletonCImpl.getProvidesVoucherDaoProvider(singletonCImpl).get(), (MemberTransactionDao) SingletonCImpl.getProvidesTransactionDaoProvider(singletonCImpl).get(), (AddonDao) SingletonCImpl.getProvidesAddonDaoProvider(singletonCImpl).get(), (LoyaltyDao) SingletonCImpl.getProvidesLoyaltyDaoProvider(singletonCImpl).get(), (BenefitDao) SingletonCImpl.getProvidesBenefitDaoProvider(singletonCImpl).get(), (ReviewDao) SingletonCImpl.getProvidesReviewDaoProvider(singletonCImpl).get());

          case 39: // com.jalnonia.breeze.shared.room.VoucherDao 
          return (T) DatabaseModule_ProvidesVoucherDao$app_releaseFactory.providesVoucherDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          case 40: // com.jalnonia.breeze.shared.room.MemberTransactionDao 
          return (T) DatabaseModule_ProvidesTransactionDao$app_releaseFactory.providesTransactionDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          case 41: // com.jalnonia.breeze.core.database.dao.ReviewDao 
          return (T) DatabaseModule_ProvidesReviewDao$app_releaseFactory.providesReviewDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          // No type label accompanies this id. The factory takes no arguments and depends on no
          // other binding here.
          case 42:
          return (T) ApplicationModule_ProvideAppEncryption$app_releaseFactory.provideAppEncryption$app_release();

          case 43: // com.jalnonia.breeze.mypage.network.MemberPointsRepository 
          return (T) new MemberPointsRepository((MemberPointsService) SingletonCImpl.getMemberPointsServiceProvider(singletonCImpl).get(), (MemberTransactionDao) SingletonCImpl.getProvidesTransactionDaoProvider(singletonCImpl).get());

          case 44: // com.jalnonia.breeze.mypage.network.MemberPointsService 
          return (T) new MemberPointsService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          // BonusPointsRepository reaches ContentfulRepository through its provider (case 25).
          // Each construction therefore also triggers the in-memory database chain of cases 26 and
          // 27, unless that provider returns an existing instance.
          case 45: // com.jalnonia.breeze.mypage.network.BonusPointsRepository 
          return (T) new BonusPointsRepository((ContentfulRepository) SingletonCImpl.getContentfulRepositoryProvider(singletonCImpl).get(), (InformationCardDao) SingletonCImpl.getProvidesInformationCardDaoProvider(singletonCImpl).get());

          case 46: // com.jalnonia.breeze.shared.room.InformationCardDao 
          return (T) DatabaseModule_ProvidesInformationCardDao$app_releaseFactory.providesInformationCardDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          // PropertiesRepository shares HotelDao with HotelRepository (case 22). Both come from
          // the same AppDatabase provider.
          case 47: // com.jalnonia.breeze.core.data.repository.PropertiesRepository 
          return (T) new PropertiesRepository((PropertiesService) SingletonCImpl.getPropertiesServiceProvider(singletonCImpl).get(), (ContentfulRepository) SingletonCImpl.getContentfulRepositoryProvider(singletonCImpl).get(), (PropertiesDao) SingletonCImpl.getProvidesPropertiesDaoProvider(singletonCImpl).get(), (HotelDao) SingletonCImpl.getProvidesHotelDaoProvider(singletonCImpl).get());

          // PropertiesService needs the main Retrofit, a Context taken directly from the module,
          // and AppPreferences. It sits on the same network chain as the Api services.
          case 48: // com.jalnonia.breeze.core.network.api.PropertiesService 
          return (T) new PropertiesService((Retrofit) SingletonCImpl.getProvideRetrofitProvider(singletonCImpl).get(), ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 49: // com.jalnonia.breeze.core.database.dao.PropertiesDao 
          return (T) DatabaseModule_ProvidesPropertiesDao$app_releaseFactory.providesPropertiesDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          case 50: // com.jalnonia.breeze.core.data.repository.ReviewRepository 
          return (T) new ReviewRepository((ReviewDao) SingletonCImpl.getProvidesReviewDaoProvider(singletonCImpl).get());

          case 51: // com.jalnonia.breeze.profile.accountSettings.cancelMembership.network.CancelMembershipService 
          return (T) new CancelMembershipService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 52: // com.jalnonia.breeze.profile.accountSettings.changePassword.network.ChangePasswordService 
          return (T) new ChangePasswordService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 53: // com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInRepository 
          return (T) new CheckInRepository((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 54: // com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService 
          return (T) new CheckOutService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          // FeedbackRepository takes AppPreferences from the shared provider. Its service,
          // however, runs on the separate feedback network chain.
          case 55: // com.jalnonia.breeze.core.data.repository.FeedbackRepository 
          return (T) new FeedbackRepository((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (FeedbackService) SingletonCImpl.getFeedbackServiceProvider(singletonCImpl).get());

          // FeedbackService uses the second Retrofit (case 57), which in turn sits on its own
          // OkHttpClient (case 58). Those ids carry the same type labels as cases 5 and 6, so only
          // the id tells the two chains apart.
          case 56: // com.jalnonia.breeze.core.network.api.FeedbackService 
          return (T) new FeedbackService((Retrofit) SingletonCImpl.getProvideFeedbackRetrofitProvider(singletonCImpl).get());

          case 57: // retrofit2.Retrofit 
          return (T) NetModule_ProvideFeedbackRetrofitFactory.provideFeedbackRetrofit((OkHttpClient) SingletonCImpl.getProvideFeedbackOkHttpClientProvider(singletonCImpl).get());

          // The feedback client is built from the same inputs as the main client in case 6, the
          // Application and AppPreferences, but through a different factory.
          case 58: // okhttp3.OkHttpClient 
          return (T) NetModule_ProvideFeedbackOkHttpClientFactory.provideFeedbackOkHttpClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get());

          case 59: // com.jalnonia.breeze.about.repository.LicencesRepository 
          return (T) new LicencesRepository();

          case 60: // com.jalnonia.breeze.mobilekeys.network.MobileKeysService 
          return (T) new MobileKeysService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          // MakeChangesRepository and MobileKeyRepository (case 68) use the accessor named
          // stayApiServiceProviderOf. The other bindings reach their providers through accessors
          // starting with get.
          case 61: // com.jalnonia.breeze.core.data.repository.MakeChangesRepository 
          return (T) new MakeChangesRepository((StayApiService) SingletonCImpl.stayApiServiceProviderOf(singletonCImpl).get(), (CancellationInfoDao) SingletonCImpl.getProvidesCancellationInfoDaoProvider(singletonCImpl).get());

          case 62: // com.jalnonia.breeze.core.database.dao.CancellationInfoDao 
          return (T) DatabaseModule_ProvidesCancellationInfoDao$app_releaseFactory.providesCancellationInfoDao$app_release((AppDatabase) SingletonCImpl.getProvidesRoomDatabaseProvider(singletonCImpl).get());

          case 63: // com.jalnonia.breeze.reset.network.NewPasswordService 
          return (T) new NewPasswordService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 64: // com.jalnonia.breeze.reset.network.ResetPasswordService 
          return (T) new ResetPasswordService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 65: // com.jalnonia.breeze.profile.network.MemberSegmentService 
          return (T) new MemberSegmentService((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 66: // com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository 
          return (T) new RegisterPointsRepository((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get());

          case 67: // com.jalnonia.breeze.myStays.booking.voucher.VoucherRepository 
          return (T) new VoucherRepository((Api) SingletonCImpl.getProvideApiProvider(singletonCImpl).get(), (VoucherDao) SingletonCImpl.getProvidesVoucherDaoProvider(singletonCImpl).get());

          // MobileKeyRepository shares BookingDao with BookingRepository (case 16) and
          // AppPreferences with most repositories here.
          case 68: // com.jalnonia.breeze.core.data.repository.MobileKeyRepository 
          return (T) new MobileKeyRepository((AppPreferences) SingletonCImpl.getAppPreferencesProvider(singletonCImpl).get(), (StayApiService) SingletonCImpl.stayApiServiceProviderOf(singletonCImpl).get(), (BookingDao) SingletonCImpl.getProvidesBookingDaoProvider(singletonCImpl).get());

          // An id with no matching case means a provider was created with a value this switch does
          // not cover. The AssertionError carries that id. Adding a binding requires both a new
          // case here and a provider created with the same id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
