/*
 * Reusable composable lambdas: four identical ones each draw CheckMarkImage, one draws the
 * dropdown arrow icon and one emits nothing.
 */
package com.jalnonia.breeze.signup.contactDetails.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.CheckMarkImage

internal val lambda1: @Composable () -> Unit = {
    CheckMarkImage()
}

internal val lambda2: @Composable () -> Unit = {
    CheckMarkImage()
}

internal val lambda3: @Composable () -> Unit = {
    CheckMarkImage()
}

internal val lambda4: @Composable () -> Unit = {
    CheckMarkImage()
}

/**
 * The "Dropdown" content description is the text accessibility services announce for this arrow.
 */
internal val lambda5: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_down),
        contentDescription = "Dropdown"
    )
}

/**
 * Renders nothing, for a composable slot that must be filled but should show no content.
 */
internal val lambda6: @Composable () -> Unit = {}
