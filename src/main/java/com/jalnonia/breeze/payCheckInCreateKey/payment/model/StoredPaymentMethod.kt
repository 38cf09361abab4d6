/*
 * Holds a stored card's brand, holder name, last four digits and ID, and maps the brand to a
 * drawable icon.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

import android.os.Parcelable
import com.adyen.checkout.card.data.CardType
import com.jalnonia.breeze.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so cardIcon is not parcelled and is computed
 * again after unparcelling.
 */
@Parcelize
data class StoredPaymentMethod(val brand: String, val holderName: String,
                               val lastFour: String, val paymentMethodId: String,
                               val type: String) : Parcelable {

    /**
     * Computed from brand on each read, so it follows the current brand.
     */
    val cardIcon: Int
        get() {
            // Any CardType result other than these five gives the generic credit-card icon.
            return when (CardType.getByBrandName(brand)) {
                CardType.MASTERCARD -> R.drawable.ic_card_master
                CardType.VISA -> R.drawable.ic_card_visa
                CardType.MAESTRO -> R.drawable.ic_card_maestro
                CardType.AMERICAN_EXPRESS -> R.drawable.ic_card_amex
                CardType.DISCOVER -> R.drawable.ic_card_discover
                else -> R.drawable.ic_credit_card
            }
        }
}
