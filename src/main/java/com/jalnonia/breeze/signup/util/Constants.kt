/*
 * Groups three string constants under one object for shared use.
 */
package com.jalnonia.breeze.signup.util

object Constants {

    const val REGISTER_MEMBER_DETAILS = "registerMemberDetails"

    const val FIELD_ERROR = "fieldError"

    const val ISO_COUNTRY = "isoCountry"
}
