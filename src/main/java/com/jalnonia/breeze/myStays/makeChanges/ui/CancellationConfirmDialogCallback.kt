package com.jalnonia.breeze.myStays.makeChanges.ui

/**
 * Holds the two handlers that the confirm dialog wires to its proceed and go-back buttons.
 */
interface CancellationConfirmDialogCallback {
    fun onProceed()
    fun onGoBack()
}
