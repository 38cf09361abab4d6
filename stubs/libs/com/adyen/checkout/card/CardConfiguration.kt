/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.card

import com.adyen.checkout.core.Environment
import java.util.Locale

/** Settings of the card form. */
class CardConfiguration private constructor(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
    val isHolderNameRequired: Boolean,
) {
    class Builder(
        private val shopperLocale: Locale,
        private val environment: Environment,
        private val clientKey: String,
    ) {
        private var isHolderNameRequired = false

        fun setHolderNameRequired(holderNameRequired: Boolean): Builder {
            isHolderNameRequired = holderNameRequired
            return this
        }

        fun build() = CardConfiguration(shopperLocale, environment, clientKey, isHolderNameRequired)
    }
}
