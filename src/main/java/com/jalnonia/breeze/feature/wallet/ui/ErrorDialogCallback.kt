/*
 * Two handlers ErrorDialog wires to its try-again and cancel buttons.
 */
package com.jalnonia.breeze.feature.wallet.ui

interface ErrorDialogCallback {
    fun onRetry()
    fun onClose()
}
