/*
 * Builds ForceUpdateViewModel instances for dependency injection. The factory keeps a provider of
 * CopyRepository, and each get() asks that provider for a repository and passes it to newInstance,
 * which calls the view-model constructor.
 */
package com.jalnonia.breeze.update;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class ForceUpdateViewModel_Factory implements Provider {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public ForceUpdateViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // Every call builds a new view model. Whether the repository is shared between them depends on
    // the provider passed in.
    return newInstance(copyRepositoryProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new ForceUpdateViewModel_Factory(copyRepositoryProvider);
  }

  public static ForceUpdateViewModel newInstance(CopyRepository copyRepository) {
    return new ForceUpdateViewModel(copyRepository);
  }
}
