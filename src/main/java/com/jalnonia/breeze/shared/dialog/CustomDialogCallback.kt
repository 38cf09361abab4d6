package com.jalnonia.breeze.shared.dialog

/**
 * onPositive must be implemented; onNegative is optional.
 */
interface CustomDialogCallback {
    fun onPositive()

    // Optional; does nothing unless overridden.
    fun onNegative(){
    }
}
