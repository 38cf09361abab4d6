/*
 * Builds a single composable lambda that stacks two SmallLinkWithImage entries, each pairing a
 * drawable with a text label, in a top-arranged, horizontally centered column.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.jalnonia.breeze.R

internal object `ComposableSingletons$SmallLinkWithImageKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      // Both click handlers are empty lambdas, so neither entry reacts to taps.
      SmallLinkWithImage(image = R.drawable.addon_card, text = "Restaurant", onClick = {})
      SmallLinkWithImage(image = R.drawable.ic_directions_maps, text = "Direction", onClick = {})
    }
  }
}
