/*
 * Base class for FirebaseMessageService that hooks Hilt into the Firebase messaging service
 * lifecycle. onCreate runs inject before the superclass's onCreate. inject then gets the component
 * from the lazily built ServiceComponentManager, casts it to
 * FirebaseMessageService_GeneratedInjector, and fills the subclass's fields once.
 */
package com.jalnonia.breeze.notification.network;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FirebaseMessageService extends FirebaseMessagingService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so any later call after the first one does not refill the fields.
   */
  private boolean injected = false;

  /**
   * Returns the generated component for this instance, generating it if necessary.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseMessageService_GeneratedInjector) this.generatedComponent()).injectFirebaseMessageService((FirebaseMessageService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when the superclass's
    // onCreate and any later lifecycle code read them.
    inject();
    super.onCreate();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ServiceComponentManager getComponentManager() {
    // The volatile field lets this unlocked read skip the lock once the manager exists. The second
    // null check inside the lock stops two threads from each building a manager.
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
