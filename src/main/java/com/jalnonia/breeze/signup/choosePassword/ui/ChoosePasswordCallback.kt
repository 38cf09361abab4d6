/*
 * Declares the user events a choose-password UI hands to its implementer, adding password,
 * checkbox, link, reset-password, become-member and snackbar-visibility events to the toolbar and
 * close-confirmation callbacks.
 */
package com.jalnonia.breeze.signup.choosePassword.ui

import com.jalnonia.breeze.signup.CloseConfirmationCallback
import com.jalnonia.breeze.signup.ToolbarCallback

interface ChoosePasswordCallback : ToolbarCallback,
    CloseConfirmationCallback {

    fun onPasswordValueChange(value: String)
    fun onRedCarpetCheckedChange(value: Boolean)
    fun onTermsAndConditionsCheckedChange(value: Boolean)
    fun onLink(url: String)
    fun onNavigateToResetPassword()
    fun onBecomeMember()
    fun setShowIsAlreadyMemberSnackBar(value: Boolean)
}
