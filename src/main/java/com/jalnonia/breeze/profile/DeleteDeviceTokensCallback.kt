/*
 * Handles a confirmed dialog by asking the profile fragment's main ViewModel to delete device
 * tokens.
 */
package com.jalnonia.breeze.profile

import com.jalnonia.breeze.shared.dialog.CustomDialogCallback

internal class DeleteDeviceTokensCallback(private val fragment: ProfileFragment) : CustomDialogCallback {
    override fun onPositive() {
        fragment.mainViewModel.deleteDeviceTokens()
    }
}
