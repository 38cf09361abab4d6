/*
 * Supplies AdyenDataStorage objects to Dagger, each constructed from an Android Context obtained
 * through the injected provider. create builds the factory from a provider, and newInstance
 * constructs storage straight from a given Context.
 */
package com.jalnonia.breeze.feature.payment.util;

import android.content.Context;

import dagger.internal.Provider;

public final class AdyenDataStorage_Factory implements Provider<AdyenDataStorage> {
  private final javax.inject.Provider<Context> contextProvider;

  public AdyenDataStorage_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdyenDataStorage get() {
    // Each call builds a new AdyenDataStorage, even when the Context provider hands back the same
    // Context.
    return newInstance(contextProvider.get());
  }

  public static AdyenDataStorage_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AdyenDataStorage_Factory(contextProvider);
  }

  public static AdyenDataStorage newInstance(Context context) {
    return new AdyenDataStorage(context);
  }
}
