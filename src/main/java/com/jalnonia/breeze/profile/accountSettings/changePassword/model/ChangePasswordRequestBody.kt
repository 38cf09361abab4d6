/*
 * Old and new password pair sent as the body of the fallback password-change call.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.model

data class ChangePasswordRequestBody constructor(
    var newPassword: String,
    var oldPassword: String
)
