/*
 * Holds one stored composable lambda that shows a single CopyTextButton labelled "Copy" inside a
 * Column, with an empty click handler.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CopyTextButtonKt` {
  val lambda_1: @Composable () -> Unit = @Composable {
    Column {
      CopyTextButton(
        text = "Copy",
        onClick = {},
      )
    }
  }
}
