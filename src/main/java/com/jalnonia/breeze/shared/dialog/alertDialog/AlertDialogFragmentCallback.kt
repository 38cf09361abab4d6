/*
 * Lets the dialog's owner give optional actions for the positive and negative buttons.
 */
package com.jalnonia.breeze.shared.dialog.alertDialog

interface AlertDialogFragmentCallback {
    fun optionPositive(): (() -> Unit)?
    fun optionNegative(): (() -> Unit)?
}
