/*
 * Creates ContactDetailsViewModel instances for Dagger, taking a SavedStateHandle from a provider
 * on each request.
 */
package com.jalnonia.breeze.signup.contactDetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

public final class ContactDetailsViewModel_Factory implements Provider<ContactDetailsViewModel> {
  /**
   * Queried again on every get call, so each new view model receives whatever handle the provider
   * returns at that moment.
   */
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public ContactDetailsViewModel_Factory(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ContactDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static ContactDetailsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ContactDetailsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static path that skips the provider and constructs the view model directly from a given
   * handle; get delegates here.
   */
  public static ContactDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ContactDetailsViewModel(savedStateHandle);
  }
}
