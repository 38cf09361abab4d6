/*
 * Turns the Application into a Context for injection. get() resolves the Application from its
 * provider and passes it to provideContext. provideContext asks the shared ApplicationModule for
 * the Context and rejects a null result.
 */
package com.jalnonia.breeze.shared.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideContextFactory implements Provider {
  private final javax.inject.Provider<Application> applicationProvider;

  public ApplicationModule_ProvideContextFactory(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Asks for the Application afresh on each call instead of keeping it in a field.
    return provideContext(applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    Context context = ApplicationModule.INSTANCE.provideContext(application);
    // A null returned by the module fails here with a NullPointerException rather than being
    // passed on.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
