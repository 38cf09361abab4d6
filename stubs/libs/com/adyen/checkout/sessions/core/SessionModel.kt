/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.sessions.core

/** A session created by the app's server: its id and the opaque session data. */
data class SessionModel(
    val id: String,
    val sessionData: String?,
)
