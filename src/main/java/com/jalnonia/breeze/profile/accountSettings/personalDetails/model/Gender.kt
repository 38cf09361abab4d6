/*
 * Five gender choices; MemberRequest needs one, since its gender field is non-null.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.model

enum class Gender {
    MALE,
    FEMALE,
    NON_DISCLOSURE,
    OTHER,
    UNSURE,
}
