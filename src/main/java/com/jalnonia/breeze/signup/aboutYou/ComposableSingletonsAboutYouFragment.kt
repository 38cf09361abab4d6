/*
 * Keeps one composable lambda that paints a right chevron icon with the accessibility label End
 * icon.
 */
package com.jalnonia.breeze.signup.aboutYou

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R

// Singleton composable lambdas used by the about you screen
internal object `ComposableSingletons$AboutYouFragmentKt` {
    /**
     * Stored once on the object, so every reader shares one lambda instance.
     */
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_black),
            contentDescription = "End icon"
        )
    }
}
