/*
 * Feeds three intents straight into SmsBroadcastReceiver.onReceive and records what reaches its
 * listener. A success status with a consent intent must pass that intent to onSuccess. A timeout
 * status must call onFailure. An intent with another action must reach neither, which the final
 * list of exactly two events proves.
 */
package com.jalnonia.breeze.reset.smsOTP

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J10: the SMS with the reset code: consent granted hands on the consent screen, a timeout fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsBroadcastReceiverTest {

    @Test
    fun consentIntentOnSuccess_failureOnTimeout() {
        val events = mutableListOf<String>()
        val receiver = SmsBroadcastReceiver()
        // The listener must be set before onReceive. Recording the passed intent's action shows it
        // is the consent intent from the extras.
        receiver.setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) { events += "consent:${intent?.action}" }
            override fun onFailure() { events += "failure" }
        })
        val context: Application = ApplicationProvider.getApplicationContext()

        receiver.onReceive(context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent"))
        })
        receiver.onReceive(context, Intent(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
            putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.TIMEOUT))
        })
        // An unrelated action with no extras must produce no event.
        receiver.onReceive(context, Intent("another.action"))

        assertEquals(listOf("consent:consent", "failure"), events)
    }
}
