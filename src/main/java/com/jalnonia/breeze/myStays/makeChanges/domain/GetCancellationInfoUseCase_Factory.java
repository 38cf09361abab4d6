/*
 * Supplies GetCancellationInfoUseCase to Dagger: it holds a provider of MakeChangesRepository,
 * resolves it lazily in get(), and constructs one new use case per call.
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
public final class GetCancellationInfoUseCase_Factory implements Provider<GetCancellationInfoUseCase> {
  private final javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider;

  public GetCancellationInfoUseCase_Factory(
      javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider) {
    this.makeChangesRepositoryProvider = makeChangesRepositoryProvider;
  }

  @Override
  public GetCancellationInfoUseCase get() {
    return newInstance(makeChangesRepositoryProvider.get());
  }

  // Returns a fresh factory on every call, unlike the holder-based create() of the dependency-free
  // analytics factory; the factory keeps no state beyond the provider.
  public static GetCancellationInfoUseCase_Factory create(
      javax.inject.Provider<MakeChangesRepository> makeChangesRepositoryProvider) {
    return new GetCancellationInfoUseCase_Factory(makeChangesRepositoryProvider);
  }

  public static GetCancellationInfoUseCase newInstance(
      MakeChangesRepository makeChangesRepository) {
    return new GetCancellationInfoUseCase(makeChangesRepository);
  }
}
