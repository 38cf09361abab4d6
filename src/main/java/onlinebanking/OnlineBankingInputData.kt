/*
 * Mutable holder for the user's chosen issuer, which stays null until one is picked.
 */
package onlinebanking

data class OnlineBankingInputData(
    var selectedIssuer: OnlineBankingModel? = null,
)
