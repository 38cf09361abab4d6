/*
 * Stand-in for the Salesforce Marketing Cloud SDK's notification manager (not served): only the
 * interface the app implements.
 */
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;

public final class NotificationManager {
    private NotificationManager() {
    }

    /** Gives the intent a tap on a Marketing Cloud notification opens. */
    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage notificationMessage);
    }
}
