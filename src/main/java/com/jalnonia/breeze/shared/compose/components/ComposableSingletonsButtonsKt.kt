/*
 * Holds two stored composable lambdas: a black close icon, and a column that lays out each button
 * style from this package in its normal, loading and disabled states. Every button gets the same
 * label and an empty click handler, so the rows differ only in how they look.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$ButtonsKt` {
  val lambda_1: @Composable () -> Unit = @Composable {
    // The tint is fixed to black, so the icon does not follow the theme's content color.
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close button", tint = Color.Black)
  }
  val lambda_2: @Composable () -> Unit = @Composable {
    // Buttons stack vertically in declaration order, and each gets 8 dp of padding and fills the
    // available width.
    Column {
      PrimaryButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        onClick = {},
      )
      // isLoading = true shows the loading variant, and PrimaryButton decides what that draws.
      PrimaryButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        isLoading = true,
        onClick = {},
      )
      // enabled = false shows the disabled variant of the same button.
      PrimaryButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        enabled = false,
        onClick = {},
      )
      SecondaryButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        onClick = {},
      )
      SecondaryButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        isLoading = true,
        onClick = {},
      )
      SecondaryButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        enabled = false,
        onClick = {},
      )
      OutlinedButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        onClick = {},
      )
      OutlinedButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        isLoading = true,
        onClick = {},
      )
      OutlinedButton(
        modifier = Modifier.padding(8.dp).fillMaxWidth(),
        text = "Log out",
        enabled = false,
        onClick = {},
      )
      // CloseCTA gets padding but not fillMaxWidth, so it keeps its own width.
      CloseCTA(modifier = Modifier.padding(8.dp), onClick = {})
    }
  }
}
