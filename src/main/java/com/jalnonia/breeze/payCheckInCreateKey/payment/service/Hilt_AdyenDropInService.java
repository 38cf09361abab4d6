/*
 * Base class for the Adyen drop-in service that supplies its Hilt component and injects its fields
 * once, before the service's own creation logic runs. The component manager is built lazily on
 * first request and reused afterwards.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.service;

import com.adyen.checkout.dropin.service.DropInService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AdyenDropInService extends DropInService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag turns repeated calls into no-ops. It is set before injecting, so a re-entrant call
    // during injection does not inject twice.
    if (!injected) {
      injected = true;
      ((AdyenDropInService_GeneratedInjector) generatedComponent()).injectAdyenDropInService((AdyenDropInService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are already set when DropInService
    // startup code runs.
    inject();
    super.onCreate();
  }
}
