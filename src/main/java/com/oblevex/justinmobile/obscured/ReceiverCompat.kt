/*
 * Registers a broadcast receiver on this Context. On Android 13 (TIRAMISU) and later it is marked
 * not exported, so other apps' broadcasts do not reach it; older versions use the two-argument
 * call.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

fun Context.registerReceiverCompat(broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter): Intent? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, intentFilter)
    }
}
