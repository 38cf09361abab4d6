/*
 * Describes a saved payment card that can be passed between Android components as a Parcelable,
 * and maps its brand string to a logo drawable.
 */
package com.jalnonia.breeze.core.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.adyen.checkout.card.CardType
import com.jalnonia.breeze.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoredPaymentMethod(
    val brand: String,
    val holderName: String,
    val lastFour: String,
    val paymentMethodId: String,
    val type: String,
) : Parcelable {

    @get:DrawableRes
    val cardIcon: Int
        get() = when (CardType.values().find { it.txVariant == brand }) {
            CardType.MASTERCARD -> R.drawable.ic_logo_mastercard
            CardType.VISA -> R.drawable.ic_logo_visa
            CardType.MAESTRO -> R.drawable.ic_logo_maestro
            CardType.AMERICAN_EXPRESS -> R.drawable.ic_logo_amex
            CardType.DISCOVER -> R.drawable.ic_logo_discover
            else -> R.drawable.ic_bank_card
        }
}
