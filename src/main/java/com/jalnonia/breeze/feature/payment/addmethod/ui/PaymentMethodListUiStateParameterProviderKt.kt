package com.jalnonia.breeze.feature.payment.addmethod.ui

import com.adyen.checkout.card.CardType
import com.jalnonia.breeze.core.model.StoredPaymentMethod

/**
 * Two sample cards whose types are Adyen txVariant values. The preview provider repeats them.
 */
internal val list = listOf(
    StoredPaymentMethod(
        type = CardType.MASTERCARD.txVariant,
        name = "name",
        expiryDate = "12/24",
        id = "id",
        brandSlug = "type",
    ),
    StoredPaymentMethod(
        type = CardType.VISA.txVariant,
        name = "name",
        expiryDate = "02/25",
        id = "id",
        brandSlug = "type",
    ),
)
