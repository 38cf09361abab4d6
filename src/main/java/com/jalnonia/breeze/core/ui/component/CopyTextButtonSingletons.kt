/*
 * Holds a preview lambda that places CopyTextButton, labelled "Copy", with an empty click handler,
 * inside a Column.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object CopyTextButtonSingletons {
  @JvmField
  internal val copyTextButtonPreview: @Composable () -> Unit = {
    Column {
      CopyTextButton("Copy") {}
    }
  }
}
