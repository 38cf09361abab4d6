/*
 * Holds a parcelable maintenance notice so it can travel in Android bundles, and adds a factory
 * for the no-connection case.
 */
package com.jalnonia.breeze.copy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintenanceInfo(
    val title: String,
    val domain: Boolean,
    val messageTitle: String,
    val message: String,
    val severity: Double,
    val chanel: List<String>?
) : Parcelable {

    companion object {
        /**
         * Fills in only the message, and leaves the titles empty, domain false, severity 1.0 and
         * the channel list empty rather than null.
         */
        fun createNoInternetConnectionInfo(message: String): MaintenanceInfo {
            return MaintenanceInfo(
                title = "",
                domain = false,
                messageTitle = "",
                message = message,
                severity = 1.0,
                chanel = listOf()
            )
        }
    }
}
