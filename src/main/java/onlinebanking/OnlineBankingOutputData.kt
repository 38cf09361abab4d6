/*
 * Derives the issuer field's validation state from the selected issuer: a non-null issuer is
 * Valid, and null is Invalid with the online banking hint string.
 */
package onlinebanking

import com.adyen.checkout.onlinebankingcore.R

import fieldstate.FieldState
import fieldstate.OutputData
import fieldstate.Validation

data class OnlineBankingOutputData(
    val selectedIssuer: OnlineBankingModel? = null,
) : OutputData {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy parameters, and each
     * new instance recomputes it.
     */
    val issuerState: FieldState<OnlineBankingModel> = FieldState(
        selectedIssuer,
        if (selectedIssuer != null) {
            Validation.Valid
        } else {
            Validation.Invalid(R.string.checkout_online_banking_hint, false)
        },
    )
}
