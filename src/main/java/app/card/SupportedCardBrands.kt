/*
 * Holds one shared, fixed-order list of three card brands: BCMC, MAESTRO and VISA.
 */
package app.card

import com.adyen.checkout.card.CardBrand
import com.adyen.checkout.card.CardType

/**
 Contains supported card brands.
 */
class SupportedCardBrands {

    companion object {
        val SUPPORTED_BRANDS = listOf(CardBrand(CardType.BCMC), CardBrand(CardType.MAESTRO), CardBrand(CardType.VISA))
    }
}
