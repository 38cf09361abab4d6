/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.components.core

/** An amount in minor units of its currency. */
data class Amount(
    var currency: String? = null,
    var value: Long = 0,
)
