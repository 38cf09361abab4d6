/*
 * Issuer entry with an id and display name; the name also goes to its superclass constructor.
 */
package onlinebanking

import com.adyen.checkout.ui.core.internal.ui.q_2

data class OnlineBankingModel(
    val id: String,
    val name: String,
) : q_2(name)
