/*
 * Holds the two Dagger modules that register NotificationViewModel with Hilt. BindsModule exposes
 * it as a ViewModel, and KeyModule provides the class's fully qualified name as a String key.
 */
package com.jalnonia.breeze.notification.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    public abstract ViewModel binds(NotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    public static String provide() {
      // This string must equal NotificationViewModel's fully qualified name, so renaming or moving
      // the class requires changing it too.
      return "com.jalnonia.breeze.notification.view.NotificationViewModel";
    }
  }
}
