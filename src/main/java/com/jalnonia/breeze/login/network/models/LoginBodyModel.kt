/*
 * Mutable, parcelable username and password pair with an emptiness check for each field.
 */
package com.jalnonia.breeze.login.network.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginBodyModel(
    var username: String = "",
    var password: String = "",
) : Parcelable {
    fun isValidEmailOrMembershipNumber(): Boolean {
        // Any non-empty username passes, numeric or not; an empty one fails.
        return username.isNotEmpty() || username.toIntOrNull() != null
    }

    fun isValidPassword(): Boolean {
        return password.isNotEmpty()
    }
}
