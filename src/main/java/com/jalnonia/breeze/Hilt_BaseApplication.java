package com.jalnonia.breeze;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for BaseApplication. It owns the application component and injects the application's fields
 * before BaseApplication.onCreate runs. inject() casts this to BaseApplication, so no other class
 * may extend it.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManager {
  private boolean injected = false;

  // The component is built on the first generatedComponent() call, from this application as its
  // context.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBaseApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this))
          .build();
    }
  });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate(), so they are set when the subclass's onCreate
    // body runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication((BaseApplication) this);
    }
  }
}
