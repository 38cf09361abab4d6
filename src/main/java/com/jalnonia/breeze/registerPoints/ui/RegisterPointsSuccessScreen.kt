/*
 * Shows a success confirmation built entirely from a RegisterPointsCopy. At the top is a toolbar
 * with a close icon. Below it, a vertically centered block holds a checkmark drawn over a filled
 * circle, the headline, the subheading and an outlined button. The screen keeps no state of its
 * own: the toolbar's navigate-up action calls onToolbarClicked, and the button calls
 * onOutlinedButtonClicked.
 */
package com.jalnonia.breeze.registerPoints.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.registerPoints.model.RegisterPointsCopy

@Composable
fun RegisterPointsSuccessScreen(
    registerPointsCopy: RegisterPointsCopy,
    onToolbarClicked: () -> Unit,
    onOutlinedButtonClicked: () -> Unit
) {
    // The outer column only fills the height, so the toolbar sits at the top and the inner column
    // takes the space left below it.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(backgroundSecondary, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            navigationIcon = Icons.Default.Close,
            onNavigateUp = { onToolbarClicked() }
        )
        // Padding comes before fillMaxSize, so the content is inset 16dp inside the remaining
        // space, and Arrangement.Center centers the whole group vertically there.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_checkmark),
                contentDescription = "Successful checkmark",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .sizeIn(80.dp, 80.dp, 32.dp, 44.dp)
                    .drawBehind {
                        // The radius equals the image's smaller side, so the circle's diameter is
                        // twice that side and it spreads past the image bounds around its center.
                        // For an 80dp-square image, the circle reaches 40dp beyond each edge.
                        drawCircle(
                            color = strawberryColors.secondaryVariant,
                            radius = size.minDimension,
                        )
                    }
            )
            // The 52dp top gap keeps the headline clear of the circle overhang below the
            // checkmark, which is 40dp in the 80dp case.
            Text(
                text = registerPointsCopy.headline,
                modifier = Modifier
                    .padding(top = 52.dp)
                    .fillMaxWidth(),
                style = appTypography.h4,
                textAlign = TextAlign.Center
            )
            // The non-null assertion makes a null subheading throw NullPointerException, so this
            // screen requires the copy to carry one.
            Text(
                text = registerPointsCopy.subheading!!,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                style = appTypography.subtitle1,
                textAlign = TextAlign.Center
            )
            OutlinedButton(
                Modifier.fillMaxWidth().padding(top = 16.dp),
                text = registerPointsCopy.secondaryButton,
                onClick = { onOutlinedButtonClicked() }
            )
        }
    }
}
