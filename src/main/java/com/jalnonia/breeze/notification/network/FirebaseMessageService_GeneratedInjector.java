/*
 * Component hook that fills a FirebaseMessageService's fields; Hilt_FirebaseMessageService casts
 * its component to it.
 */
package com.jalnonia.breeze.notification.network;

public interface FirebaseMessageService_GeneratedInjector {
  public void injectFirebaseMessageService(FirebaseMessageService firebaseMessageService);
}
