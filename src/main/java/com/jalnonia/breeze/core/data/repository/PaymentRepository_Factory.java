/*
 * Builds PaymentRepository instances from a UserDao, a MemberApiService and a StayApiService. The
 * three providers are stored at construction and resolved afresh, in declared order, each time
 * get() is called. They are then handed to newInstance, so repeated get() calls produce distinct
 * repositories. Whether those repositories share dependencies depends on how each provider
 * supplies its own objects.
 */
package com.jalnonia.breeze.core.data.repository;

import com.jalnonia.breeze.core.network.api.MemberApiService;
import com.jalnonia.breeze.core.network.api.StayApiService;
import com.jalnonia.breeze.shared.room.UserDao;

import dagger.internal.Provider;

public final class PaymentRepository_Factory implements Provider<PaymentRepository> {
  private final javax.inject.Provider<UserDao> userDaoProvider;

  private final javax.inject.Provider<MemberApiService> memberApiServiceProvider;

  private final javax.inject.Provider<StayApiService> stayApiServiceProvider;

  public PaymentRepository_Factory(javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<MemberApiService> memberApiServiceProvider,
      javax.inject.Provider<StayApiService> stayApiServiceProvider) {
    this.userDaoProvider = userDaoProvider;
    this.memberApiServiceProvider = memberApiServiceProvider;
    this.stayApiServiceProvider = stayApiServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // An exception from userDaoProvider ends the call before either API service is requested.
    return newInstance(userDaoProvider.get(), memberApiServiceProvider.get(), stayApiServiceProvider.get());
  }

  public static PaymentRepository_Factory create(javax.inject.Provider<UserDao> userDaoProvider,
      javax.inject.Provider<MemberApiService> memberApiServiceProvider,
      javax.inject.Provider<StayApiService> stayApiServiceProvider) {
    return new PaymentRepository_Factory(userDaoProvider, memberApiServiceProvider, stayApiServiceProvider);
  }

  /**
   * Constructs the repository directly from concrete objects; get() is just this method fed by the
   * three providers.
   */
  public static PaymentRepository newInstance(UserDao userDao, MemberApiService memberApiService,
      StayApiService stayApiService) {
    return new PaymentRepository(userDao, memberApiService, stayApiService);
  }
}
