package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DatePickerDialogSingletons {
  /**
   * Literal ids must match existing string resources, because stringResource throws on an unknown
   * id.
   */
  @JvmField
  internal val firstButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(2132018170))
  }

  @JvmField
  internal val secondButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(2132018137))
  }
}
