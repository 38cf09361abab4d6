/*
 * Describes each kind of notification the app posts: its channel id, a fixed notification id, the
 * channel name as a string resource, the icon and the channel importance. toChannel turns an entry
 * into an Android NotificationChannel and resolves the name through the given context.
 */
package com.jalnonia.breeze.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.jalnonia.breeze.R

enum class NotificationType(
    val channelId: String,
    val notificationId: Int,
    val channelName: Int,
    val icon: Int,
    val importance: Int
    ) {
    /**
     * All five entries have different notification ids and different channel ids.
     */
    CHAT(
        channelId = "chat_channel",
        notificationId = 1000,
        channelName = R.string.chat_channel,
        icon = R.mipmap.ic_launcher,
        importance = NotificationManager.IMPORTANCE_DEFAULT
    ),
    CHOOSE_ROOM(
        channelId = "choose_room_channel",
        notificationId = 10000,
        channelName = R.string.choose_room_channel,
        icon = R.mipmap.ic_launcher,
        importance = NotificationManager.IMPORTANCE_HIGH
    ),
    /**
     * CHECK_IN_PROMOTION and CHECK_IN use the same channel name resource but different channel
     * ids, so they form two channels that show the same name.
     */
    CHECK_IN_PROMOTION(
        channelId = "check_in_available_channel",
        notificationId = 1000000,
        channelName = R.string.check_in_channel,
        icon = R.mipmap.ic_launcher,
        importance = NotificationManager.IMPORTANCE_HIGH
    ),
    CHECK_IN(
        channelId = "check_in_channel",
        notificationId = 10000000,
        channelName = R.string.check_in_channel,
        icon = R.mipmap.ic_launcher,
        importance = NotificationManager.IMPORTANCE_HIGH
    ),
    CHECK_OUT(
        channelId = "check_out_channel",
        notificationId = 100000000,
        channelName = R.string.check_out_channel,
        icon = R.mipmap.ic_launcher,
        importance = NotificationManager.IMPORTANCE_HIGH
    );

    fun toChannel(context: Context): NotificationChannel {
        // The NotificationChannel constructor needs API level 26 or later.
        return NotificationChannel(channelId, context.getString(channelName), importance)
    }
}
