package com.jalnonia.breeze.shared.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The business logic of this class is in an object ({@link NetModule#provideRetrofit$app_release(okhttp3.OkHttpClient)}).
 * Please check that out to see how instances are actually provided.
 *
 */
public final class NetModule_ProvideRetrofit$app_releaseFactory implements Provider {
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRetrofit$app_releaseFactory(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The module receives whatever okHttpClientProvider returns at this call. This factory holds
    // no client between calls, so each get() builds through the module again.
    return provideRetrofit$app_release(okHttpClientProvider.get());
  }

  public static NetModule_ProvideRetrofit$app_releaseFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRetrofit$app_releaseFactory(okHttpClientProvider);
  }

  /**
   * Static, so a caller with an OkHttpClient in hand can build directly. The module result goes
   * through Preconditions.checkNotNullFromProvides first.
   */
  public static Retrofit provideRetrofit$app_release(OkHttpClient okHttpClient) {
    Retrofit retrofit = NetModule.INSTANCE.provideRetrofit$app_release(okHttpClient);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
