/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.dropin

import com.adyen.checkout.sessions.core.SessionPaymentResult

/** How a drop-in session ended. */
sealed class SessionDropInResult {
    class CancelledByUser : SessionDropInResult()

    class Error(val reason: String?) : SessionDropInResult()

    class Finished(val result: SessionPaymentResult) : SessionDropInResult()
}

/** Receives the drop-in's result when it closes. */
fun interface SessionDropInCallback {
    fun onDropInResult(sessionDropInResult: SessionDropInResult?)
}
