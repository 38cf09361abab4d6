package com.jalnonia.breeze.myStays.makeChanges.ui

/**
 * Holds a single close handler for the cancellation success flow to call.
 */
interface CancellationSuccessCallback {
    fun onClose()
}
