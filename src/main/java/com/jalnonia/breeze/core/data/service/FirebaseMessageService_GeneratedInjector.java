/*
 * Declares the one callback that fills a FirebaseMessageService's injected fields.
 */
package com.jalnonia.breeze.core.data.service;

public interface FirebaseMessageService_GeneratedInjector {
  void injectFirebaseMessageService(FirebaseMessageService firebaseMessageService);
}
