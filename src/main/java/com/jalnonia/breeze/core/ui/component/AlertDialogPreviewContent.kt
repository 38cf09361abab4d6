/*
 * Shows AlertDialog filled with fixed sample title, description and button labels; every click and
 * dismiss callback is an empty lambda, so nothing responds.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable

@Composable
fun AlertDialogPreviewContent() {
    AlertDialog(
        title = "Do you think this app is pretty?",
        description = "Your answer will be written in stone",
        negativeButtonText = "CANCEL",
        positiveButtonText = "OK",
        negativeButtonOnClick = {},
        onConfirm = {},
        onDismiss = {}
    )
}
