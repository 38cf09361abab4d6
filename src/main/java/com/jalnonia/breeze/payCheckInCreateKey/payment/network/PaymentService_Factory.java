/*
 * Dagger Provider for PaymentService, which needs both a Retrofit and an Api. The constructor and
 * create take the Retrofit provider first and the Api provider second. get() pulls one value from
 * each and builds a fresh service through newInstance.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.network;

import com.jalnonia.breeze.network.http.Api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentService_Factory implements Provider<PaymentService> {
   private final Provider<Api> apiProvider;
   private final Provider<Retrofit> retrofitProvider;

   public PaymentService_Factory(Provider<Retrofit> retrofitProvider, Provider<Api> apiProvider) {
      this.retrofitProvider = retrofitProvider;
      this.apiProvider = apiProvider;
   }

   public static PaymentService_Factory create(Provider<Retrofit> retrofitProvider, Provider<Api> apiProvider) {
      return new PaymentService_Factory(retrofitProvider, apiProvider);
   }

   public static PaymentService newInstance(Retrofit retrofit, Api api) {
      return new PaymentService(retrofit, api);
   }

   public PaymentService get() {
      // Both providers are asked again on each call, so two calls can see different Retrofit or
      // Api instances if those are unscoped.
      return newInstance(this.retrofitProvider.get(), this.apiProvider.get());
   }
}
