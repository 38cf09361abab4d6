/*
 * Supplies OmniConfirmRoomModel: get() fetches the CopyRepository from its provider,
 * ViewModelModule's shared INSTANCE builds the model from it, and Dagger's Preconditions reject a
 * null model with an exception. The factory holds only the repository provider and caches no model
 * between calls.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.chooseRoom.model.OmniConfirmRoomModel;
import com.jalnonia.breeze.copy.CopyRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideOmniConfirmRoomModelFactory
    implements Provider<OmniConfirmRoomModel> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  public ViewModelModule_ProvideOmniConfirmRoomModelFactory(
      Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  public static ViewModelModule_ProvideOmniConfirmRoomModelFactory create(
      Provider<CopyRepository> copyRepositoryProvider) {
    return new ViewModelModule_ProvideOmniConfirmRoomModelFactory(copyRepositoryProvider);
  }

  public static OmniConfirmRoomModel provideOmniConfirmRoomModel(
      CopyRepository copyRepository) {
    OmniConfirmRoomModel model = ViewModelModule.INSTANCE.provideOmniConfirmRoomModel(copyRepository);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  /**
   * The repository is resolved here, at call time, not when the factory is created.
   */
  @Override
  public OmniConfirmRoomModel get() {
    return provideOmniConfirmRoomModel(copyRepositoryProvider.get());
  }
}
