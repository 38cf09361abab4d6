/*
 * Callback with a single hook, onClose, for a close action.
 */
package com.jalnonia.breeze.signup

interface ToolbarCallback {
    fun onClose()
}
