/*
 * Draws a check-mark icon, choosing the checked or unchecked drawable from a flag.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R

@Composable
fun CheckMarkImage(
    isValid: Boolean = true
) {
    // The flag defaults to true, so a call with no argument shows the checked drawable.
    val checkDrawable =
        if (isValid) R.drawable.breeze_check_mark_checked else R.drawable.breeze_check_mark_unchecked
    // This is a decorative image with 8dp of padding on every side.
    Image(
        painter = painterResource(checkDrawable),
        modifier = Modifier.padding(8.dp),
        contentDescription = null
    )
}
