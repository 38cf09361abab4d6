/*
 * Draws a full-width card row with a 12dp rounded outline: a leading image, a text column and a
 * trailing icon, where a tap anywhere on the row runs onClick. The leading image is a local
 * drawable when one is given and otherwise a remote image loaded by Coil. The column always shows
 * the title, then whichever of description, annotated text and badge are non-null, in that order.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalnonia.breeze.myStays.booking.addon.model.BadgeData
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.backgroundSecondary
import com.jalnonia.breeze.shared.compose.theme.bodyTertiaryStyle
import com.jalnonia.breeze.shared.compose.theme.textPrimaryInverse
import com.jalnonia.breeze.shared.compose.theme.tintActive
import com.jalnonia.breeze.shared.compose.theme.tintDisabledContrast
import com.jalnonia.breeze.shared.compose.theme.title2Style
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * imageSize is read as dp, while mainImage and endDrawable are drawable resource ids; description
 * and annotatedString are independent, so passing both shows two stacked lines.
 */
@Composable
fun LargeLinkWithImage(
    title: String,
    description: String? = null,
    annotatedString: AnnotatedString? = null,
    imageSize: Int,
    mainImage: Int? = null,
    asyncImage: String? = null,
    endDrawable: Int,
    badgeData: BadgeData? = null,
    onClick: () -> Unit,
) {
    // Elevation is zero, so the 1dp border alone separates the card from its background.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundSecondary),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, tintDisabledContrast),
        elevation = 0.dp
    ) {
        // Because clickable sits on the Row rather than on a child, taps on the image, the text or
        // the end icon all call onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .clickable(onClick = onClick)
        ) {
            // mainImage wins, so asyncImage is ignored whenever both are set; with both null the
            // AsyncImage slot is still laid out, with a null model. Remote height is imageSize
            // times 1.125, truncated: 96 gives 108dp and 90 gives 101.25, which becomes 101dp.
            if (mainImage != null) {
                // Local images are drawn as an imageSize by imageSize square.
                Image(
                    painter = painterResource(id = mainImage),
                    contentDescription = "Main image",
                    modifier = Modifier
                        .size(imageSize.dp, imageSize.dp)
                )
            } else {
                // Remote images are drawn slightly taller than wide
                AsyncImage(
                    model = asyncImage,
                    contentDescription = "Async image",
                    modifier = Modifier
                        .size(
                            width = imageSize.dp,
                            height = ((imageSize * 1.125).toInt().dp)
                        ),
                )
            }
            // weight(1f) gives the column all width left between the image and the end icon, so
            // long text wraps instead of pushing the icon out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 16.dp,
                        end = 8.dp
                    )
                    .align(Alignment.CenterVertically)
            ) {
                // The title is capped at two lines with an ellipsis, while the lines below it have
                // no line limit and can grow the row.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = title2Style
                )
                description?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        style = bodyTertiaryStyle
                    )
                }
                annotatedString?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        style = bodyTertiaryStyle
                    )
                }
                // The badge gets a 4dp gap above it, half the 8dp gap used by the text lines.
                badgeData?.let {
                    Badge(
                        text = it.text,
                        textColor = it.textColor,
                        backgroundColor = it.background,
                        modifier = Modifier
                            .padding(top = 4.dp)
                    )
                }
            }
            // The trailing icon keeps its intrinsic size, with 16dp inset from the card edge.
            Image(
                painter = painterResource(id = endDrawable),
                contentDescription = "End icon",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

@DevicePreviews
@Composable
private fun LargeLinkWithImage_preview() {
    // AppTheme wraps the preview so the card can draw with the app's theme; because the preview
    // passes a local drawable, it only exercises the square-image path.
    AppTheme {
        LargeLinkWithImage(
            title = "Linktitle designed to wrap at 2 lines",
            description = "Text with small font",
            imageSize = 96,
            mainImage = com.jalnonia.breeze.android.R.drawable.bonus_logo_gold,
            endDrawable = com.jalnonia.breeze.android.R.drawable.ic_chevron_right,
            badgeData = BadgeData("New", textPrimaryInverse, tintActive),
            onClick = {}
        )
    }
}
