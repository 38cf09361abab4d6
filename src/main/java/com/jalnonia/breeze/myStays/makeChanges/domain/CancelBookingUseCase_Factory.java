/*
 * Lets Dagger build CancelBookingUseCase objects from a MakeChangesRepository supplied through a
 * javax.inject.Provider. create() wraps the provider in a factory, and get() asks the provider for
 * a repository at call time and passes it to newInstance(), which calls the constructor.
 */
package com.jalnonia.breeze.myStays.makeChanges.domain;

import com.jalnonia.breeze.core.data.repository.MakeChangesRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CancelBookingUseCase_Factory implements Provider<CancelBookingUseCase> {
  private final javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider;

  public CancelBookingUseCase_Factory(
      javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider) {
    this.makeChangesRepositoryProvider = makeChangesRepositoryProvider;
  }

  @Override
  public CancelBookingUseCase get() {
    // The repository is fetched on each get(), so whether instances share one repository depends
    // on the provider's scope, not on this class.
    return newInstance(makeChangesRepositoryProvider.get());
  }

  public static CancelBookingUseCase_Factory create(
      javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider) {
    return new CancelBookingUseCase_Factory(makeChangesRepositoryProvider);
  }

  public static CancelBookingUseCase newInstance(MakeChangesRepository makeChangesRepository) {
    return new CancelBookingUseCase(makeChangesRepository);
  }
}
