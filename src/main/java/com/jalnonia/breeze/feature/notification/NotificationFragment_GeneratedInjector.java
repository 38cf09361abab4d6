/*
 * Hilt_NotificationFragment.inject casts its component to this interface and calls its single
 * method.
 */
package com.jalnonia.breeze.feature.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
