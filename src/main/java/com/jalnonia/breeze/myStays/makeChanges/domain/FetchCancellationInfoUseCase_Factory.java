/*
 * Builds FetchCancellationInfoUseCase for Dagger in two steps: the repository provider is stored
 * at construction, and each get() resolves it and hands the result to newInstance(), giving one
 * new use case per call.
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
public final class FetchCancellationInfoUseCase_Factory implements Provider<FetchCancellationInfoUseCase> {
  private final javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider;

  public FetchCancellationInfoUseCase_Factory(
      javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider) {
    this.makeChangesRepositoryProvider = makeChangesRepositoryProvider;
  }

  @Override
  public FetchCancellationInfoUseCase get() {
    return newInstance(makeChangesRepositoryProvider.get());
  }

  public static FetchCancellationInfoUseCase_Factory create(
      javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider) {
    return new FetchCancellationInfoUseCase_Factory(makeChangesRepositoryProvider);
  }

  // Static entry point that bypasses the provider, so callers that already hold a
  // MakeChangesRepository can construct the use case directly.
  public static FetchCancellationInfoUseCase newInstance(
      MakeChangesRepository makeChangesRepository) {
    return new FetchCancellationInfoUseCase(makeChangesRepository);
  }
}
