/*
 * Stacks two Action rows, one for leaving feedback and one for rating the app, each with a
 * design-system icon and a click handler that does nothing.
 */
package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.jalnonia.breeze.R

private val ActionLambda: @Composable () -> Unit = {
    Column {
        Action(
            text = "Leave feedback",
            imageResId = R.drawable.design_system_ic_chat_new,
            onClick = {}
        )
        Action(
            text = "Rate the app",
            imageResId = R.drawable.design_system_ic_thumbs_up,
            onClick = {}
        )
    }
}
