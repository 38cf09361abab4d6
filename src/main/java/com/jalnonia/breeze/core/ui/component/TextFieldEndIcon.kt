/*
 * Draws the chevron-right drawable as an untinted Image, with a fixed content description read by
 * accessibility services.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R

@Composable
internal fun TextFieldEndIcon() {
    Image(
        painter = painterResource(R.drawable.ic_chevron_right),
        contentDescription = "End icon"
    )
}
