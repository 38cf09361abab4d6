/*
 * Two hooks a screen implements: toggling a close-confirmation dialog and acting once the close is
 * confirmed.
 */
package com.jalnonia.breeze.signup

interface CloseConfirmationCallback {
    fun setOnShowCloseConfirmationDialog(value: Boolean)
    fun onCloseYes()
}
