/*
 * Builds ChooseRoomGenericErrorViewModel objects for Dagger. The factory keeps one provider for
 * the CopyRepository and one for the Application. Each get() asks both providers for a value and
 * hands them to newInstance, which calls the view model constructor. create only wraps the two
 * providers in a new factory, and newInstance can be called directly when both dependencies are
 * already at hand.
 */
package com.jalnonia.breeze.chooseRoom.viewModel;

import android.app.Application;

import com.jalnonia.breeze.copy.CopyRepository;

import javax.inject.Provider;

public final class ChooseRoomGenericErrorViewModel_Factory implements Provider {
  private final Provider<CopyRepository> copyRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ChooseRoomGenericErrorViewModel_Factory(Provider<CopyRepository> copyRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseRoomGenericErrorViewModel get() {
    return newInstance(copyRepositoryProvider.get(), applicationProvider.get());
  }

  public static ChooseRoomGenericErrorViewModel_Factory create(
      Provider<CopyRepository> copyRepositoryProvider, Provider<Application> applicationProvider) {
    return new ChooseRoomGenericErrorViewModel_Factory(copyRepositoryProvider, applicationProvider);
  }

  public static ChooseRoomGenericErrorViewModel newInstance(CopyRepository copyRepository,
      Application application) {
    return new ChooseRoomGenericErrorViewModel(copyRepository, application);
  }
}
