/*
 * Stacks two AppBanner samples in a Column, each pairing a drawable resource icon with a short
 * message, to preview the banner look.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.jalnonia.breeze.R

@Composable
fun AppBannerPreviewContent() {
    Column {
        AppBanner(
            icon = R.drawable.janus_status_warning,
            text = "Something when wrong"
        )
        AppBanner(
            icon = R.drawable.janus_socials_duotone,
            text = "Successful purchase"
        )
    }
}
