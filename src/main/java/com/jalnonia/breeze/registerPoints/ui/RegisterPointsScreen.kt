/*
 * Draws a scrollable points-registration page: a toolbar, headline, body, two full-width buttons,
 * an optional error banner and an information banner. All text comes from RegisterPointsCopy and
 * every action is a callback, so the caller owns state and navigation. The primary button's
 * enabled and loading states both follow isRegisterActive. The error banner instead needs
 * isLoading together with a non-null errorMessage.
 */
package com.jalnonia.breeze.registerPoints.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.registerPoints.model.RegisterPointsCopy
import kotlinx.coroutines.Job

/**
 * The subheading, body, primaryButton and informationMessage fields are forced with !!, so
 * composing with any of them null throws. The Job returned by onPrimaryButtonClicked is dropped by
 * the click lambda.
 */
@Composable
fun RegisterPointsScreen(
    registerPointsCopy: RegisterPointsCopy,
    onToolbarClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Job,
    isRegisterActive: Boolean = false,
    isLoading: Boolean = false,
    errorMessage: String? = null
) {
    // verticalScroll lets the whole page, banners included, scroll when content is taller than the
    // screen. The background sits behind the full size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = backgroundSecondary, shape = RectangleShape)
    ) {
        AppToolbar(
            registerPointsCopy.subheading!!,
            Icons.Filled.ArrowBack,
            { onToolbarClicked() }
        )

        // Gives 16dp inner padding on all sides; each child then adds its own top padding to space
        // itself from the one above.
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // Title
            Text(
                registerPointsCopy.headline,
                modifier = Modifier
                    .padding(top = 16.dp),
                style = appTypography.h6
            )

            // Body
            Text(
                registerPointsCopy.body!!,
                modifier = Modifier
                    .padding(top = 16.dp),
                style = appTypography.body1
            )

            // CTAs
            SecondaryButton(
                Modifier.fillMaxWidth().padding(top = 32.dp),
                registerPointsCopy.secondaryButton,
                onClick = { onSecondaryButtonClicked() }
            )
            // While isRegisterActive is true, this button gets enabled=false and isLoading=true.
            // When it is false, the button is enabled and idle.
            PrimaryButton(
                Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                registerPointsCopy.primaryButton!!,
                enabled = isRegisterActive.not(),
                isLoading = isRegisterActive,
                onClick = { onPrimaryButtonClicked() }
            )

            // Banner (icon given as drawable resource id)
            if (isLoading && errorMessage != null) {
                // Shown only when isLoading is true and errorMessage is non-null. For example,
                // isLoading=false with a message shows nothing here.
                AppBanner(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = R.drawable.ic_error,
                    text = errorMessage
                )
            }
            // Has no condition, so the information message always appears last, below the buttons
            // and any error banner.
            AppBanner(
                modifier = Modifier.padding(top = 12.dp),
                icon = R.drawable.ic_info,
                text = registerPointsCopy.informationMessage!!
            )
        }
    }
}
