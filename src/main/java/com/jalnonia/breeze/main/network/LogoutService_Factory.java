/*
 * Builds LogoutService instances for Dagger. get() asks the injected provider for a set of
 * Truncator objects on every call and passes it through newInstance to the LogoutService
 * constructor.
 */
package com.jalnonia.breeze.main.network;

import com.jalnonia.breeze.shared.room.Truncator;

import dagger.internal.Provider;

import java.util.Set;

public final class LogoutService_Factory implements Provider<LogoutService> {
  private final javax.inject.Provider<Set<? extends Truncator>> truncatorsProvider;

  public LogoutService_Factory(
      javax.inject.Provider<Set<? extends Truncator>> truncatorsProvider) {
    this.truncatorsProvider = truncatorsProvider;
  }

  public static LogoutService_Factory create(
      javax.inject.Provider<Set<? extends Truncator>> truncatorsProvider) {
    return new LogoutService_Factory(truncatorsProvider);
  }

  /**
   * Lets a caller that already holds the truncator set build the service without going through a
   * provider.
   */
  public static LogoutService newInstance(Set<? extends Truncator> truncators) {
    return new LogoutService(truncators);
  }

  @Override
  public LogoutService get() {
    return newInstance(truncatorsProvider.get());
  }
}
