/*
 * Result of the phone-number details lookup: Success with a possibly null body, Loading while
 * pending, or Error.
 */
package com.jalnonia.breeze.signup.becomeMember

import com.jalnonia.breeze.signup.model.DetailsFromPhone

sealed class DetailsWithPhoneNumberState {
    data class Success(val response: DetailsFromPhone?) : DetailsWithPhoneNumberState()
    data object Loading : DetailsWithPhoneNumberState()
    data object Error : DetailsWithPhoneNumberState()
}
