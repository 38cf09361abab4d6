/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.dropin

import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import com.adyen.checkout.googlepay.GooglePayConfiguration
import java.util.Locale

/** Settings of the drop-in: the amount shown, the list behaviour and each payment method's own settings. */
class DropInConfiguration private constructor(
    val shopperLocale: Locale,
    val environment: Environment,
    val amount: Amount?,
    val showPreselectedStoredPaymentMethod: Boolean,
    val skipListWhenSinglePaymentMethod: Boolean,
    val cardConfiguration: CardConfiguration?,
    val googlePayConfiguration: GooglePayConfiguration?,
) {
    class Builder(
        private val shopperLocale: Locale,
        private val environment: Environment,
    ) {
        private var amount: Amount? = null
        private var showPreselectedStoredPaymentMethod = true
        private var skipListWhenSinglePaymentMethod = false
        private var cardConfiguration: CardConfiguration? = null
        private var googlePayConfiguration: GooglePayConfiguration? = null

        fun setAmount(amount: Amount): Builder {
            this.amount = amount
            return this
        }

        fun setShowPreselectedStoredPaymentMethod(showStoredPaymentMethod: Boolean): Builder {
            showPreselectedStoredPaymentMethod = showStoredPaymentMethod
            return this
        }

        fun setSkipListWhenSinglePaymentMethod(skipListWhenSinglePaymentMethod: Boolean): Builder {
            this.skipListWhenSinglePaymentMethod = skipListWhenSinglePaymentMethod
            return this
        }

        fun addCardConfiguration(cardConfiguration: CardConfiguration): Builder {
            this.cardConfiguration = cardConfiguration
            return this
        }

        fun addGooglePayConfiguration(googlePayConfiguration: GooglePayConfiguration): Builder {
            this.googlePayConfiguration = googlePayConfiguration
            return this
        }

        fun build() = DropInConfiguration(
            shopperLocale,
            environment,
            amount,
            showPreselectedStoredPaymentMethod,
            skipListWhenSinglePaymentMethod,
            cardConfiguration,
            googlePayConfiguration,
        )
    }
}
