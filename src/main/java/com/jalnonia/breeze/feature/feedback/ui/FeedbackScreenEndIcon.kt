/*
 * Shows the help-centre design-system icon as a composable lambda, labelled "End icon" for
 * accessibility services.
 */
package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R

private val FeedbackScreenEndIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.design_system_ic_helpcenter),
        contentDescription = "End icon"
    )
}
