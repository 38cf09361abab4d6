/*
 * Builds NotificationViewModel instances for Dagger from four providers: Context, AppPreferences,
 * NotificationService and SavedStateHandle. create and the constructor only store the providers.
 * get resolves all four on each call and passes them to newInstance, which calls the view model
 * constructor. Since nothing is cached, every get returns a new view model, and the
 * SavedStateHandle is read fresh from its provider each time.
 */
package com.jalnonia.breeze.feature.notification;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.jalnonia.breeze.core.data.service.NotificationService;
import com.jalnonia.breeze.storage.AppPreferences;

import dagger.internal.Provider;

public final class NotificationViewModel_Factory implements Provider<NotificationViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AppPreferences> appPreferencesProvider;

  private final javax.inject.Provider<NotificationService> notificationServiceProvider;

  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationViewModel_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The argument order here must match the NotificationViewModel constructor: context,
    // preferences, notification service, saved state handle.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), notificationServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static NotificationViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> appPreferencesProvider,
      javax.inject.Provider<NotificationService> notificationServiceProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NotificationViewModel_Factory(contextProvider, appPreferencesProvider, notificationServiceProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without any
   * provider.
   */
  public static NotificationViewModel newInstance(Context context, AppPreferences appPreferences,
      NotificationService notificationService, SavedStateHandle savedStateHandle) {
    return new NotificationViewModel(context, appPreferences, notificationService, savedStateHandle);
  }
}
