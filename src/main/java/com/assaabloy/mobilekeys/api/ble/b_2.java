/*
 * Adapter whose one held object serves two callback roles. As a NotificationService it builds the
 * deep-link PendingIntent for a Marketing Cloud notification. As a BleScanner it receives requests
 * to open the network. Which role works depends on what the constructor was given; calling the
 * other method fails the cast.
 */
package com.assaabloy.mobilekeys.api.ble;

import android.app.PendingIntent;
import android.content.Context;

import com.jalnonia.breeze.core.data.service.NotificationService;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import app.analytics2.OpenNetworkCallback;

public final class b_2 implements OpenNetworkCallback, NotificationManager.NotificationLaunchIntentProvider {
    public final Object a;

    public b_2(Object obj) {
        this.a = obj;
    }

    @Override // com.salesforce.marketingcloud.notifications.NotificationManager.NotificationLaunchIntentProvider
    public final PendingIntent getNotificationPendingIntent(Context context, NotificationMessage notificationMessage) {
        return NotificationService.createDeeplinkIntent((NotificationService) this.a, context, notificationMessage);
    }

    @Override // app.analytics2.OpenNetworkCallback
    public final void onOpenNetwork(Reader reader, OpeningType openingType, boolean z) {
        ((BleScanner) this.a).openNetwork(reader, openingType, z);
    }
}
