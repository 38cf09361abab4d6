/*
 * Previews two separator styles stacked in a Column fixed at 80 dp high.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DividersSingletons {
  @JvmField
  internal val dividersPreview: @Composable () -> Unit = {
    Column(Modifier.height(80.dp)) {
      // Each separator gets 16 dp above and below, so 32 dp each, 64 dp of the 80 dp Column in
      // all.
      SeparatorStrokeTintDisabled(Modifier.padding(vertical = 16.dp))
      SeparatorStrokeTintDisabledContrast(Modifier.padding(vertical = 16.dp))
    }
  }
}
