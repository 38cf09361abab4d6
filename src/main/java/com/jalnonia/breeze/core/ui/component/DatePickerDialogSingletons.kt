/*
 * Supplies two RowScope composable lambdas that show text from the common_ok and common_cancel
 * string resources.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.R

object DatePickerDialogSingletons {
  /**
   * stringResource is read at composition, so the text follows the current locale.
   */
  @JvmField
  internal val firstButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_ok))
  }

  @JvmField
  internal val secondButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.common_cancel))
  }
}
