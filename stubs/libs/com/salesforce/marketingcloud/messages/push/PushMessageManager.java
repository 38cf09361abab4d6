/*
 * Stand-in for the Salesforce Marketing Cloud SDK's push handling (not served). Only the members the
 * app calls. A Marketing Cloud push is one whose data names the Marketing Cloud as its sender
 * ("_sid" = "SFMC"); handling it shows its title and text ("title", "alert") as a notification that
 * opens the app.
 */
package com.salesforce.marketingcloud.messages.push;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public final class PushMessageManager {
    private static final String CHANNEL_ID = "marketing_cloud";
    private static int nextNotificationId = 1;

    private String pushToken;

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return "SFMC".equals(message.getData().get("_sid"));
    }

    public synchronized void setPushToken(String token) {
        this.pushToken = token;
    }

    /** The token Marketing Cloud sends this device's pushes to; null until one is set. */
    public synchronized String getPushToken() {
        return pushToken;
    }

    /** Shows a Marketing Cloud push; anything else is not handled (false). */
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) {
            return false;
        }
        Context context = FirebaseApp.getInstance().getApplicationContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        Map<String, String> data = message.getData();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("alert"))
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        int id;
        synchronized (PushMessageManager.class) {
            id = nextNotificationId++;
        }
        try {
            manager.notify(id, builder.build());
        } catch (SecurityException noPermission) {
            // Without the notification permission the push is not shown.
            return false;
        }
        return true;
    }
}
