/*
 * Holds two composable lambdas as fixed values, so callers reuse the same instances instead of
 * building new ones on each composition.
 */
package com.jalnonia.breeze.login.biometric.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R

@Suppress("ClassOrdering", "TooManyFunctions", "MagicNumber", "MaxLineLength")
internal object ComposableSingletonsBiometricLoginScreenKt {
    /**
     * Draws the chevron-down drawable, and accessibility services read out its content
     * description.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_down),
            contentDescription = "End icon"
        )
    }

    // Intentionally renders nothing.
    internal val lambda_2: @Composable () -> Unit = {}
}
