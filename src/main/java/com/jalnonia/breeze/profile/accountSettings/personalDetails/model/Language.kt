/*
 * Five language choices; MemberRequest needs one, since its language field is non-null.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.model

enum class Language {
    SWEDISH,
    ENGLISH,
    NORWEGIAN,
    DANISH,
    FINNISH,
}
