/*
 * Two fixed sample cards, built from the card library's Mastercard and Visa variants, that differ
 * only in brand and last four digits; holder name, id and type are shared.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

import com.adyen.checkout.card.CardType
import com.jalnonia.breeze.core.model.StoredPaymentMethod

internal val list = listOf(
    StoredPaymentMethod(
        brand = CardType.MASTERCARD.txVariant,
        holderName = "name",
        lastFour = "1224",
        paymentMethodId = "id",
        type = "type",
    ),
    StoredPaymentMethod(
        brand = CardType.VISA.txVariant,
        holderName = "name",
        lastFour = "0225",
        paymentMethodId = "id",
        type = "type",
    ),
)
