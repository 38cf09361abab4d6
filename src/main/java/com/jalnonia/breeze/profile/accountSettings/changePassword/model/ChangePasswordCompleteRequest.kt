/*
 * Holds the answer, new and old passwords and session token; every field has a default, so it can
 * be built empty and filled in later.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.model

data class ChangePasswordCompleteRequest(
    var answer: String = "",
    var newPassword: String = "",
    var oldPassword: String = "",
    var sessionToken: String = ""
)
