package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.main.network.LogoutService;
import com.jalnonia.breeze.shared.room.Truncator;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

/**
 * The business logic of this class is in an object ({@link NetModule#provideLogoutService$app_release(java.util.Set)}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class NetModule_ProvideLogoutService$app_releaseFactory implements Provider {
  private final javax.inject.Provider<Set<Truncator>> truncatorsProvider;

  public NetModule_ProvideLogoutService$app_releaseFactory(
      javax.inject.Provider<Set<Truncator>> truncatorsProvider) {
    this.truncatorsProvider = truncatorsProvider;
  }

  @Override
  public LogoutService get() {
    // The set is fetched again on each get() and forwarded unchanged. An empty set reaches the
    // module as is, because this factory sets no minimum size.
    return provideLogoutService$app_release(truncatorsProvider.get());
  }

  public static NetModule_ProvideLogoutService$app_releaseFactory create(
      javax.inject.Provider<Set<Truncator>> truncatorsProvider) {
    return new NetModule_ProvideLogoutService$app_releaseFactory(truncatorsProvider);
  }

  /**
   * The steps run in order: module call, then Preconditions.checkNotNullFromProvides, then return. The caller only
   * receives a value that has been through the check.
   */
  public static LogoutService provideLogoutService$app_release(Set<Truncator> truncators) {
    LogoutService service = NetModule.INSTANCE.provideLogoutService$app_release(truncators);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
