package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each button style appears three ways: default, with isLoading = true, and with false passed
 * positionally as the third argument. Every button shares 8 dp padding and full width.
 */
object ButtonsSingletons {
  @JvmField
  internal val buttonsPreview: @Composable () -> Unit = {
    Column {
      PrimaryButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out") {}
      PrimaryButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out", isLoading = true) {}
      PrimaryButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out", false) {}
      SecondaryButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out") {}
      SecondaryButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out", isLoading = true) {}
      SecondaryButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out", false) {}
      OutlinedButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out") {}
      OutlinedButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out", isLoading = true) {}
      OutlinedButton(Modifier.padding(8.dp).fillMaxWidth(), "Log out", false) {}
    }
  }
}
