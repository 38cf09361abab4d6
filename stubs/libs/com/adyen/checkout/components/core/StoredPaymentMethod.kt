/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.components.core

/** A payment method the shopper saved earlier, known by its id. */
data class StoredPaymentMethod(
    var id: String? = null,
)
