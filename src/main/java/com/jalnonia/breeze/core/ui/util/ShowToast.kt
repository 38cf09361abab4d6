package com.jalnonia.breeze.core.ui.util

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun ShowToast(message: String) {
	val context = LocalContext.current
	// Shows a toast every time this function is composed or recomposed.
	Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
