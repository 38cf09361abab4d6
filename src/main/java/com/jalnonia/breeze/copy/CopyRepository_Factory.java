/*
 * Builds a CopyRepository from a Context, which the stored provider supplies at the moment get()
 * runs rather than when the factory is created.
 */
package com.jalnonia.breeze.copy;

import android.content.Context;

import dagger.internal.Provider;

public final class CopyRepository_Factory implements Provider<CopyRepository> {
  private final javax.inject.Provider<Context> contextProvider;

  public CopyRepository_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyRepository get() {
    // Each call makes a new CopyRepository; a null provider given to the constructor only fails
    // here.
    return newInstance(contextProvider.get());
  }

  public static CopyRepository_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CopyRepository_Factory(contextProvider);
  }

  public static CopyRepository newInstance(Context context) {
    return new CopyRepository(context);
  }
}
