/*
 * Four fixed constants naming personal details that can be picked for editing.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.model

enum class EditDetails {
    NAME,
    EMAIL_FOR_RECEIPT,
    ADDRESS,
    MASTERCARD
}
