/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.googlepay

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import java.util.Locale

/** Settings of the Google Pay button: its environment and the amount it shows. */
class GooglePayConfiguration private constructor(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
    val googlePayEnvironment: Int?,
    val amount: Amount?,
) {
    class Builder(
        private val shopperLocale: Locale,
        private val environment: Environment,
        private val clientKey: String,
    ) {
        private var googlePayEnvironment: Int? = null
        private var amount: Amount? = null

        fun setGooglePayEnvironment(googlePayEnvironment: Int): Builder {
            this.googlePayEnvironment = googlePayEnvironment
            return this
        }

        fun setAmount(amount: Amount): Builder {
            this.amount = amount
            return this
        }

        fun build() = GooglePayConfiguration(shopperLocale, environment, clientKey, googlePayEnvironment, amount)
    }
}
