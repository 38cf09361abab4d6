/*
 * Supplies MemberApiService objects for injection: get() takes a Retrofit from the wrapped
 * provider and hands it to the static newInstance, which does the construction.
 */
package com.jalnonia.breeze.core.network.api;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MemberApiService_Factory implements Provider<MemberApiService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public MemberApiService_Factory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberApiService get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * This only stores the provider; no Retrofit is resolved until get() runs.
   */
  public static MemberApiService_Factory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new MemberApiService_Factory(retrofitProvider);
  }

  public static MemberApiService newInstance(Retrofit retrofit) {
    return new MemberApiService(retrofit);
  }
}
