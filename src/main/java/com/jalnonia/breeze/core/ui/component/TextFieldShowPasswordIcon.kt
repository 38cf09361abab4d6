/*
 * Draws the ic_visibility_no drawable through Material Icon, which tints it with the current
 * content colour, labelled Show password for accessibility.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R

@Composable
internal fun TextFieldShowPasswordIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_visibility_no),
        contentDescription = "Show password"
    )
}
