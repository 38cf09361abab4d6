/*
 * Produces BookingService instances. get pulls an Api from the held provider and hands it to
 * newInstance, which calls the BookingService constructor. Nothing is cached, so each get call
 * builds a new service.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.network.http.Api;

import dagger.internal.Provider;

public final class BookingService_Factory implements Provider<BookingService> {
  private final javax.inject.Provider<Api> apiProvider;

  public BookingService_Factory(javax.inject.Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BookingService get() {
    return newInstance(apiProvider.get());
  }

  public static BookingService_Factory create(javax.inject.Provider<Api> apiProvider) {
    return new BookingService_Factory(apiProvider);
  }

  public static BookingService newInstance(Api api) {
    return new BookingService(api);
  }
}
