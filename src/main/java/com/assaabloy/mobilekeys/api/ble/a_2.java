/*
 * Marks a notification builder so its foreground-service notification is shown immediately rather
 * than deferred.
 */
package com.assaabloy.mobilekeys.api.ble;

import android.app.Notification;

public final class a_2 {
    public static void a(Notification.Builder builder) {
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
    }
}
