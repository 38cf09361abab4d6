/*
 * Holds two composable lambdas as static fields: a close icon tinted black, and a preview of
 * CloseIcon with 8 dp padding and an empty click handler.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CloseIconSingletons {
  @JvmField
  internal val closeIconContent: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Close button", tint = Color.Black)
  }

  @JvmField
  internal val closeIconPreview: @Composable () -> Unit = {
    CloseIcon(Modifier.padding(8.dp)) {}
  }
}
