/*
 * Supplies StayApiService objects for injection: get() pulls a Retrofit from the stored provider
 * and routes it through newInstance, which runs the constructor.
 */
package com.jalnonia.breeze.core.network.api;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class StayApiService_Factory implements Provider<StayApiService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public StayApiService_Factory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StayApiService get() {
    // Each call builds a new service around the provider's current Retrofit.
    return newInstance(retrofitProvider.get());
  }

  public static StayApiService_Factory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new StayApiService_Factory(retrofitProvider);
  }

  public static StayApiService newInstance(Retrofit retrofit) {
    return new StayApiService(retrofit);
  }
}
