/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.dropin

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.sessions.core.CheckoutSession

/**
 * Starts the drop-in for a session. There is no payment provider here, so no payment is ever
 * made: every session ends with [SessionDropInResult.Error], delivered on the main thread as the
 * real drop-in delivers its result after closing.
 */
object DropIn {

    const val NO_PAYMENT_PROVIDER = "No payment provider is available, so no payment was made."

    fun registerForDropInResult(
        fragment: Fragment,
        callback: SessionDropInCallback,
    ): ActivityResultLauncher<SessionDropInResultContractParams> = SessionDropInLauncher(callback)

    fun startPayment(
        context: Context,
        dropInLauncher: ActivityResultLauncher<SessionDropInResultContractParams>,
        checkoutSession: CheckoutSession,
        checkoutConfiguration: CheckoutConfiguration,
    ) {
        dropInLauncher.launch(SessionDropInResultContractParams(checkoutSession, checkoutConfiguration))
    }

    private class SessionDropInLauncher(
        private val callback: SessionDropInCallback,
    ) : ActivityResultLauncher<SessionDropInResultContractParams>() {
        private var registered = true

        override fun launch(input: SessionDropInResultContractParams, options: ActivityOptionsCompat?) {
            Handler(Looper.getMainLooper()).post {
                if (registered) callback.onDropInResult(SessionDropInResult.Error(NO_PAYMENT_PROVIDER))
            }
        }

        override fun unregister() {
            registered = false
        }

        override val contract: ActivityResultContract<SessionDropInResultContractParams, *> =
            object : ActivityResultContract<SessionDropInResultContractParams, SessionDropInResult?>() {
                override fun createIntent(context: Context, input: SessionDropInResultContractParams) = Intent()

                override fun parseResult(resultCode: Int, intent: Intent?): SessionDropInResult? = null
            }
    }
}

/** What the drop-in is started with. */
class SessionDropInResultContractParams(
    val checkoutSession: CheckoutSession,
    val checkoutConfiguration: CheckoutConfiguration,
)
