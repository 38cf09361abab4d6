/*
 * Wraps the device's push notification token string in its own type.
 */
package com.jalnonia.breeze.notification.model

data class UserDeviceToken(
    val pushNotificationToken: String
)
