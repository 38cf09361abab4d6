/*
 * Supplies FeedbackService objects for injection. get() resolves a Retrofit instance from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package com.jalnonia.breeze.core.network.api;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FeedbackService_Factory implements Provider<FeedbackService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public FeedbackService_Factory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackService get() {
    // The Retrofit is fetched on each call, so whether it is shared follows the provider's scope.
    return newInstance(retrofitProvider.get());
  }

  public static FeedbackService_Factory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FeedbackService_Factory(retrofitProvider);
  }

  public static FeedbackService newInstance(Retrofit retrofit) {
    return new FeedbackService(retrofit);
  }
}
