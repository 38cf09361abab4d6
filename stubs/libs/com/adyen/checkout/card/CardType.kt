/* Stand-in for Adyen Checkout 5.x (not served): only the members the app calls. */
package com.adyen.checkout.card

/** Card brands by the variant name the payment API gives them. */
enum class CardType(val txVariant: String) {
    AMERICAN_EXPRESS("amex"),
    DISCOVER("discover"),
    MAESTRO("maestro"),
    MASTERCARD("mc"),
    VISA("visa"),
}
