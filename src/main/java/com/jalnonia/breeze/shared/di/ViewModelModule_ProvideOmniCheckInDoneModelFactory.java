/*
 * Provides OmniCheckInDoneModel by resolving a CopyRepository at each get() and passing it to
 * ViewModelModule's shared INSTANCE. The returned model is null-checked before it reaches the
 * caller. No model is kept here, so each get() yields whatever the module method returns on that
 * call.
 */
package com.jalnonia.breeze.shared.di;

import com.jalnonia.breeze.chooseRoom.model.OmniCheckInDoneModel;
import com.jalnonia.breeze.copy.CopyRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideOmniCheckInDoneModelFactory
    implements Provider<OmniCheckInDoneModel> {
  private final Provider<CopyRepository> copyRepositoryProvider;

  public ViewModelModule_ProvideOmniCheckInDoneModelFactory(
      Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  public static ViewModelModule_ProvideOmniCheckInDoneModelFactory create(
      Provider<CopyRepository> copyRepositoryProvider) {
    return new ViewModelModule_ProvideOmniCheckInDoneModelFactory(copyRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the repository is already at hand.
   */
  public static OmniCheckInDoneModel provideOmniCheckInDoneModel(CopyRepository copyRepository) {
    OmniCheckInDoneModel model = ViewModelModule.INSTANCE.provideOmniCheckInDoneModel(copyRepository);
    Preconditions.checkNotNullFromProvides(model);
    return model;
  }

  @Override
  public OmniCheckInDoneModel get() {
    return provideOmniCheckInDoneModel(copyRepositoryProvider.get());
  }
}
