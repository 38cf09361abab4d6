/*
 * Dagger Provider that builds a PaymentProcessService from a Retrofit instance. Each get() takes a
 * Retrofit from the wrapped provider and passes it to newInstance, so each call returns a new
 * service object.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.network;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentProcessService_Factory implements Provider<PaymentProcessService> {
   private final Provider<Retrofit> retrofitProvider;

   public PaymentProcessService_Factory(Provider<Retrofit> retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   public static PaymentProcessService_Factory create(Provider<Retrofit> retrofitProvider) {
      return new PaymentProcessService_Factory(retrofitProvider);
   }

   /**
    * Lets wiring code that already holds a Retrofit build the service without a provider.
    */
   public static PaymentProcessService newInstance(Retrofit retrofit) {
      return new PaymentProcessService(retrofit);
   }

   public PaymentProcessService get() {
      return newInstance(this.retrofitProvider.get());
   }
}
