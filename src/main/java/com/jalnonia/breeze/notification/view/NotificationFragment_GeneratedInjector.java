/*
 * Component hook that fills a NotificationFragment's fields; Hilt_NotificationFragment casts its
 * component to it.
 */
package com.jalnonia.breeze.notification.view;

public interface NotificationFragment_GeneratedInjector {
  public void injectNotificationFragment(NotificationFragment notificationFragment);
}
