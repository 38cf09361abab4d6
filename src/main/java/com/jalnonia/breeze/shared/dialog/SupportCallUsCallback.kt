package com.jalnonia.breeze.shared.dialog

/**
 * Only onPositive must be implemented.
 */
interface SupportCallUsCallback {
    fun onPositive()
    // Optional; does nothing unless overridden.
    fun onNegative(){
    }
}
