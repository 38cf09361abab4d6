/*
 * Builds MakeChangesRepository instances from a StayApiService and a CancellationInfoDao. The
 * factory holds only providers, so no dependency is resolved until get() runs. get() resolves both
 * in parameter order and delegates to newInstance, the one place the repository constructor is
 * called.
 */
package com.jalnonia.breeze.core.data.repository;

import com.jalnonia.breeze.core.database.dao.CancellationInfoDao;
import com.jalnonia.breeze.core.network.api.StayApiService;

import dagger.internal.Provider;

public final class MakeChangesRepository_Factory implements Provider<MakeChangesRepository> {
  /**
   * MobileKeyRepository_Factory and PaymentRepository_Factory depend on this same StayApiService
   * type; whether they all receive one shared object is decided by the providers passed in.
   */
  private final javax.inject.Provider<StayApiService> stayApiServiceProvider;

  private final javax.inject.Provider<CancellationInfoDao> cancellationInfoDaoProvider;

  public MakeChangesRepository_Factory(javax.inject.Provider<StayApiService> stayApiServiceProvider,
      javax.inject.Provider<CancellationInfoDao> cancellationInfoDaoProvider) {
    this.stayApiServiceProvider = stayApiServiceProvider;
    this.cancellationInfoDaoProvider = cancellationInfoDaoProvider;
  }

  @Override
  public MakeChangesRepository get() {
    return newInstance(stayApiServiceProvider.get(), cancellationInfoDaoProvider.get());
  }

  public static MakeChangesRepository_Factory create(
      javax.inject.Provider<StayApiService> stayApiServiceProvider,
      javax.inject.Provider<CancellationInfoDao> cancellationInfoDaoProvider) {
    return new MakeChangesRepository_Factory(stayApiServiceProvider, cancellationInfoDaoProvider);
  }

  public static MakeChangesRepository newInstance(StayApiService stayApiService,
      CancellationInfoDao cancellationInfoDao) {
    return new MakeChangesRepository(stayApiService, cancellationInfoDao);
  }
}
