/*
 * Base service that, when created, fills its own injected fields from a lazily built
 * ServiceComponentManager before the messaging base class runs its own setup. Both
 * componentManager and generatedComponent go through componentManagerLazy, so one manager serves
 * the whole life of the service. To do the work, inject casts the component to
 * FirebaseMessageService_GeneratedInjector and this to FirebaseMessageService.
 */
package com.jalnonia.breeze.core.data.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FirebaseMessageService extends FirebaseMessagingService implements GeneratedComponentManager {
  /**
   * The field is volatile so that a thread which skips the lock still sees a fully constructed
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return componentManagerLazy();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerLazy().generatedComponent();
  }

  public void inject() {
    // The flag turns repeated calls into no-ops, so the fields are set only once.
    if (!injected) {
      injected = true;
      ((FirebaseMessageService_GeneratedInjector) generatedComponent()).injectFirebaseMessageService(
          (FirebaseMessageService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so notificationService is already set when the base
    // class starts.
    inject();
    super.onCreate();
  }

  // Creates the component manager once, guarded by double-checked locking.
  public final ServiceComponentManager componentManagerLazy() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
