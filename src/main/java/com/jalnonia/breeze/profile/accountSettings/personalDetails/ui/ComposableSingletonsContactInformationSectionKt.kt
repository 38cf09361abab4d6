/*
 * Holds three fixed composable lambdas for the contact information section: a check mark, a
 * disclaimer text and empty content. Each is a field of a singleton object, so every caller gets
 * the same lambda instance instead of a new one.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.CheckMarkImage
import com.jalnonia.breeze.core.ui.theme.bodyTertiaryStyle
import com.jalnonia.breeze.core.ui.theme.warmGrey3

object ComposableSingletonsContactInformationSectionKt {
    /**
     * Draws nothing itself and delegates entirely to the shared CheckMarkImage component.
     */
    internal val lambda_1: @Composable () -> Unit = {
        CheckMarkImage()
    }

    /**
     * Shows the address disclaimer in warmGrey3 with bodyTertiaryStyle, read through
     * stringResource so it follows the device locale.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.global_addressDisclaimer),
            color = warmGrey3,
            style = bodyTertiaryStyle
        )
    }

    // Empty slot content
    internal val lambda_3: @Composable () -> Unit = {
    }
}
