/*
 * Stores three composable lambdas as object fields, so each is created once and every caller
 * shares that instance: a check-mark image, a grey already-customer caption and an empty block.
 */
package com.jalnonia.breeze.signup.becomeMember.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.CheckMarkImage
import com.jalnonia.breeze.core.ui.theme.bodyTertiaryStyle
import com.jalnonia.breeze.core.ui.theme.warmGrey3

internal object ComposableSingletons {
  internal val lambda_1: @Composable () -> Unit = {
      CheckMarkImage()
  }


  internal val lambda_2: @Composable () -> Unit = {
      Text(
          stringResource(R.string.already_customer),
          style = bodyTertiaryStyle,
          color = warmGrey3,
      )
  }


  /**
   * Emits no UI.
   */
  internal val lambda_3: @Composable () -> Unit = {
  }


}
