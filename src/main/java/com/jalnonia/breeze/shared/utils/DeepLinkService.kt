/*
 * Turns a deep-link URL into a PendingIntent that opens the matching screen. handleDeeplink splits
 * the URL into path segments. It sends appcheckin and appcheckout links to
 * PaymentCheckInCreateKeyActivity with a booking id and a check-in or check-out mode, and wraps
 * any other URL in a plain ACTION_VIEW intent. Routed links go through
 * createPendingIntentWithTaskStack, which puts MainActivity beneath the target so Back returns
 * there. When the user is not authenticated, it uses LoginActivity carrying the raw URL instead. A
 * routed link with a user segment also overwrites the current user in AppPreferences.
 */
package com.jalnonia.breeze.shared.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.storage.AppPreferences

import java.util.Random

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkService @Inject constructor(
    val context: Context,
    val appPreferences: AppPreferences,
) {

    private fun deepLinkToPaymentCheckInCreateKeyActivity(
        deeplink: String,
        uriSegments: List<String>,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate,
    ): PendingIntent {

        // Segment 0 is the route keyword, so the booking id sits at index 1 and the user at index
        // 3. With exactly three segments only the booking id is used, and with a single segment
        // the booking id extra is null. Example: [appcheckin, 123, a, u1] stores u1 as current
        // user and gives booking id 123.
        val bookingId = when {
            // App checkin/checkout link with user
            // /appcheckin/BOOKINGID/.../USERID
            uriSegments.size > 3 -> {
                // The user is written before the authentication check and before the PendingIntent
                // exists, so it changes even if the intent is never sent.
                appPreferences.currentUser = uriSegments[3]
                uriSegments[1]
            }
            // App checkin/checkout link without user
            // /appcheckin/BOOKINGID
            uriSegments.size > 1 -> {
                uriSegments[1]
            }
            else -> null
        }

        val intent = Intent(context, PaymentCheckInCreateKeyActivity::class.java)
        intent.putExtra(Constants.BOOKING_ID, bookingId)
        intent.putExtra(Constants.VIA_PAY_OR_CHECK_IN_OR_CREATE, viaPayOrCheckInOrCreate)
        intent.putExtra(Constants.PRESENTED_BY, PresentedBy.DEEP_LINK)
        return createPendingIntentWithTaskStack(intent, deeplink)
    }

    private fun createPendingIntentWithTaskStack(intent: Intent, deeplink: String): PendingIntent {
        val taskStackIntent = Intent(context, MainActivity::class.java)
        val lastActivityIntent =
            if (appPreferences.isUserAuthenticated()) intent else Intent(
                context,
                LoginActivity::class.java
            ).apply {
                // LoginActivity receives the whole original URL under PATH_DEEP_LINKING rather
                // than the target intent.
                putExtra(PATH_DEEP_LINKING, deeplink)
            }

        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntent(taskStackIntent)
        taskStackBuilder.addNextIntent(lastActivityIntent)
        // A random request code keeps each call's PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not replace the extras of an earlier pending link.
        return taskStackBuilder.getPendingIntent(Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }

    private fun extractPathSegments(uri: Uri): List<String> {
        val pathUrl = uri.schemeSpecificPart
        val pathUrlNew = pathUrl.takeIf { it.startsWith("//") }?.removePrefix("//") ?: pathUrl

        return pathUrlNew.removePrefix("/")
            .split("/".toRegex())
            .filter { it.isNotEmpty() }
    }

    fun handleDeeplink(url: String): PendingIntent? {
        val requestCode = Random().nextInt()
        val uriParse = Uri.parse(url)
        val uriSegments = extractPathSegments(uriParse)
        val pathSegment = uriSegments.firstOrNull()

        return when (pathSegment) {
            APPCHECKIN -> {
                deepLinkToPaymentCheckInCreateKeyActivity(
                    url,
                    uriSegments,
                    ViaPayOrCheckInOrCreate.CHECK_IN
                )
            }
            APPCHECKOUT -> {
                deepLinkToPaymentCheckInCreateKeyActivity(
                    url,
                    uriSegments,
                    ViaPayOrCheckInOrCreate.CHECK_OUT
                )
            }
            else -> {
                PendingIntent.getActivity(
                    context,
                    requestCode,
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }
        }
    }

    companion object {
        const val APPCHECKIN = "appcheckin"
        const val APPCHECKOUT = "appcheckout"
        const val PATH_DEEP_LINKING = "pathDeepLinking"
    }
}
