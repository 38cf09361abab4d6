/*
 * Renders the mobile keys guide as three stacked regions: a toolbar, a scrolling middle with a
 * tappable header image and a rounded sheet of two guide steps, and a footer pinned below with an
 * optional warning banner and the call-to-action button. Every string and the button's enabled
 * flag are read from MobileKeysInfoUiState. Apart from scroll position, the only state kept here
 * is the measured header height, and user actions leave only through the three callbacks. The
 * preview renders the screen inside AppTheme once per state from a parameter provider.
 */
package com.jalnonia.breeze.mobilekeys.guide.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.theme.title3PrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoUiState

@Composable
fun MobileKeysInfoScreen(
    uiState: MobileKeysInfoUiState,
    onNavigateUp: () -> Unit,
    onClickMobileKeyGuide: () -> Unit,
    onClickMobileKeyCTA: () -> Unit,
) {
    Column {
        AppToolbar(
            title = uiState.mobileKeysInfoTitle,
            navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
            onNavigateUp = { onNavigateUp() },
        )
        // weight(1f) gives this column all height left after the toolbar and footer are measured,
        // so the footer stays at the bottom of the screen while only this part scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .background(backgroundSecondary),
        ) {
            // The Box stacks the header and the sheet at the same origin; the sheet is pushed down
            // by padding rather than laid out below, which is what lets it overlap the image.
            Box {
                val currentLocalDensity = LocalDensity.current
                // Holds the sheet's top offset in pixels. It starts at 0, so the sheet sits at the
                // top until the image is first measured. rememberSaveable keeps the value across
                // configuration changes. Example: a 600px image at density 2.0 gives 20dp = 40px,
                // so paddingTop = 560px, shown as 280dp on the sheet.
                var paddingTop by rememberSaveable { mutableFloatStateOf(0f) }
                // Both header images sit inside this clickable Box, so a tap anywhere on the
                // header opens the guide.
                Box(
                    modifier = Modifier.clickable { onClickMobileKeyGuide() }
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.strawberry),
                        contentDescription = "Strawberry Image",
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                // The content sheet overlaps the bottom 20dp of the header image
                                paddingTop =
                                    (coordinates.size.height - with(currentLocalDensity) { 20.dp.roundToPx() }).toFloat()
                            }
                    )
                    // Drawn over the first image and aligned to the bottom centre of the Box,
                    // which the larger first image sizes; the sheet is drawn later and covers the
                    // lowest 20dp of this area.
                    Image(
                        painter = painterResource(id = R.drawable.nckeyhole),
                        contentDescription = "Strawberry Image",
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                }
                // Padding comes before clip and background, so the rounded top corners and
                // background begin at the offset and the header stays visible above them.
                Column(
                    modifier = Modifier
                        .padding(top = with(LocalDensity.current) { paddingTop.toDp() })
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(backgroundSecondary)
                ) {
                    // The outer padding gives the card its margin, clip and background draw the
                    // card, and the inner 16dp padding insets the text from its edges.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 32.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(backgroundPrimary)
                            .padding(16.dp)
                    ) {
                        // Only the title is centred; the step headings and descriptions keep the
                        // column's default start alignment.
                        Text(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = uiState.mobileKeysGuideStepTitle,
                            style = title2Style,
                        )
                        Text(
                            modifier = Modifier.padding(top = 24.dp),
                            text = uiState.mobileKeysGuideStep1,
                            style = title3PrimaryStyle,
                        )
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = uiState.mobileKeysGuideStep1Description,
                            style = bodyPrimaryStyle,
                        )
                        Text(
                            modifier = Modifier.padding(top = 24.dp),
                            text = uiState.mobileKeysGuideStep2,
                            style = title3PrimaryStyle,
                        )
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = uiState.mobileKeysGuideStep2Description,
                            style = bodyPrimaryStyle,
                        )
                    }
                }
            }
        }
        // Sits outside the weighted, scrolling column, so the banner and button stay visible
        // however far the steps are scrolled.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundSecondary)
        ){
            // The Box stacks the separator and the column at its top, and the column's first child
            // always has 16dp top padding, so the separator is not covered.
            SeparatorStrokeTintDisabled()
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // The banner depends on the same flag as the button, so it appears exactly when
                // the button is disabled.
                if (!uiState.isMobileKeyButtonEnabled){
                    AppBanner(
                        modifier = Modifier.padding(top = 16.dp),
                        icon = R.drawable.ic_warn,
                        text = uiState.mobileKeysGuideInfoBanner
                    )
                }
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 24.dp),
                    text = uiState.mobileKeyCTA,
                    enabled = uiState.isMobileKeyButtonEnabled,
                    onClick = { onClickMobileKeyCTA() }
                )
            }
        }
    }
}

/**
 * One preview is rendered for each state from MobileKeysInfoViewStateParameterProvider.
 */
@DevicePreviews
@Composable
private fun MobileKeysInfoScreen_preview(
    @PreviewParameter(MobileKeysInfoViewStateParameterProvider::class)
    viewState: MobileKeysInfoUiState
) {
    // All callbacks are empty lambdas, so the preview shows layout and state only.
    AppTheme {
        MobileKeysInfoScreen(
            uiState = viewState,
            onNavigateUp = {},
            onClickMobileKeyGuide = {},
            onClickMobileKeyCTA = {}
        )
    }
}
