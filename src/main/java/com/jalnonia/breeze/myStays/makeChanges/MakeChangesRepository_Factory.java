/*
 * Builds MakeChangesRepository instances for Dagger. get() asks the stored MakeChangesService
 * provider for a service and hands it to newInstance, which calls the repository constructor.
 */
package com.jalnonia.breeze.myStays.makeChanges;

import javax.inject.Provider;

public final class MakeChangesRepository_Factory implements Provider<MakeChangesRepository> {
  private final Provider<MakeChangesService> makeChangesServiceProvider;

  public MakeChangesRepository_Factory(Provider<MakeChangesService> makeChangesServiceProvider) {
    this.makeChangesServiceProvider = makeChangesServiceProvider;
  }

  @Override
  public MakeChangesRepository get() {
    // The service is fetched on every get(), so each repository gets whatever the provider yields
    // at that moment.
    return newInstance(makeChangesServiceProvider.get());
  }

  public static MakeChangesRepository_Factory create(
      Provider<MakeChangesService> makeChangesServiceProvider) {
    return new MakeChangesRepository_Factory(makeChangesServiceProvider);
  }

  public static MakeChangesRepository newInstance(MakeChangesService makeChangesService) {
    return new MakeChangesRepository(makeChangesService);
  }
}
