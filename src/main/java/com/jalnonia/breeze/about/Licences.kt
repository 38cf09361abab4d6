/*
 * Draws a scrollable list of licences and opens a licence's URL when its row is tapped. Licences
 * picks what to draw from the UI state: a Ui state turns each LicencesItem into one lazy item
 * built by LicenceRow, and any other state draws nothing.
 */
package com.jalnonia.breeze.about

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.about.model.LicencesItem
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.strawberryColors

@Composable
fun LicenceRow(licence: LicencesItem) {
    val context = LocalContext.current
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true)
                ) {
                    // ACTION_VIEW with the parsed URL lets the system choose an app to show the
                    // link.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(licence.url))
                    context.startActivity(browserIntent)
                }
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            Text(
                text = licence.title,
                color = strawberryColors.secondary,
                style = appTypography.body1
            )
            // The URL sits under the title in the default style.
            Text(text = licence.url)
        }
    }
}

@Composable
fun Licences(uiState: LicencesUiState) {
    when (uiState) {
        is LicencesUiState.Ui ->
            LazyColumn {
                // Each licence gets its own lazy item, so rows are composed only as they scroll
                // into view.
                uiState.licencesList.map { licence ->
                    item {
                        LicenceRow(licence)
                    }
                }
            }
        else -> {
            // Handle what to do when empty if required
        }
    }
}
