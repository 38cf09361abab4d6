package com.jalnonia.breeze.core.ui.util

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun ShowToast(message: String) {
	val context = LocalContext.current
	// Shows a toast once each time this function enters the composition or the message changes.
	LaunchedEffect(message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
	}
}
