/*
 * Draws a full-width bordered card that works as a single tappable link, with an optional leading
 * image, a text column and a trailing navigation icon. The leading painter is picked once per
 * composition: a URL loaded through Coil comes first, then a local drawable, otherwise there is
 * none. The text column stacks the title with any description, annotated text and badge that are
 * passed, each independently. A tap anywhere in the row calls onClick.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.BorderStroke
import coil.Coil
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyTertiaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.booking.addon.model.BadgeData

/**
 * Test tag on the clickable row. UI tests that look up this component rely on this exact string.
 */
const val LINK_WITH_IMAGE = "link_with_image"

/**
 * Previews the local-drawable path. With no imageUrl, the airplane drawable is painted at
 * ImageSize.MEDIUM with no badge.
 */
@DevicePreviews
@Composable
private fun LargeLinkWithImage_preview() {
    AppTheme {
        LinkWithImage(
            title = "Link with image",
            description = "LABS",
            bigImageResId = R.drawable.ic_airplane,
            imageSize = ImageSize.MEDIUM,
            onClick = {}
        )
    }
}

/**
 * imageWidth and imageHeight override imageSize one axis at a time, and navigationDrawable
 * replaces the default trailing arrow. onClick has no default and must be passed.
 */
@Composable
fun LinkWithImage(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    annotatedString: AnnotatedString? = null,
    imageSize: ImageSize = ImageSize.MEDIUM,
    imageWidth: Dp? = null,
    imageHeight: Dp? = null,
    bigImageResId: Int? = null,
    imageUrl: String? = null,
    badgeData: BadgeData? = null,
    @DrawableRes navigationDrawable: Int = R.drawable.ic_arrow_right_24,
    onClick: () -> Unit
) {
    // A remote image takes precedence over the local drawable
    val painter = when {
        // Size.ORIGINAL asks Coil for the full source resolution rather than the layout size. The
        // loader comes from the composition when one is provided, otherwise from Coil's shared
        // loader.
        imageUrl != null -> rememberAsyncImagePainter(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(imageUrl)
                .size(SizeResolver(Size.ORIGINAL))
                .build(),
            imageLoader = LocalImageLoader.current ?: Coil.imageLoader(
                LocalContext.current
            ),
            contentScale = ContentScale.Fit
        )
        // Reached only when imageUrl is null. If a URL and a drawable are both passed, the URL is
        // shown.
        bigImageResId != null -> painterResource(id = bigImageResId)
        else -> null
    }
    // Both the card and the row paint backgroundSecondary. The card adds the 12dp rounded shape
    // and the 1dp border.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundSecondary,
                shape = RectangleShape
            ),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, tintDisabledContrast)
    ) {
        // clickable sits on the row, so the image, the text and the trailing icon share one touch
        // target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = backgroundSecondary,
                    shape = RectangleShape
                )
                .testTag(LINK_WITH_IMAGE)
                .clickable(onClick = onClick)
        ) {
            // With neither imageUrl nor bigImageResId, no leading image is drawn and the text column
            // starts at the card edge.
            painter?.let {
                // Each axis falls back on its own. For example, imageWidth = 80.dp with no
                // imageHeight gives an 80dp wide box whose height is imageSize.value, and Crop
                // fills that box by cutting off the overflow.
                Image(
                    painter = it,
                    contentDescription = "Main icon",
                    modifier = Modifier.size(
                        width = imageWidth ?: imageSize.value,
                        height = imageHeight ?: imageSize.value
                    ),
                    contentScale = ContentScale.Crop
                )
            }
            // Weight 1f gives the text all the width left over, which keeps the trailing icon
            // pinned to the end.
            Column(
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .padding(start = 16.dp, end = 8.dp)
                    .align(alignment = Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A long title stops at two lines and ends with an ellipsis.
                Text(
                    text = title,
                    style = title2Style,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                description?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        style = bodyTertiaryStyle
                    )
                }
                // Not exclusive with description. If both are passed, two secondary lines are
                // shown, each 8dp below the element above it.
                annotatedString?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 8.dp),
                        style = bodyTertiaryStyle
                    )
                }
                // The badge sits 4dp below the text, a smaller gap than the 8dp lines above it.
                badgeData?.let {
                    Badge(
                        modifier = Modifier.padding(top = 4.dp),
                        text = it.text,
                        textColor = it.textColor,
                        background = it.background
                    )
                }
            }
            // Always drawn, whatever the other arguments are, and centered vertically with 16dp
            // end padding.
            Image(
                painter = painterResource(id = navigationDrawable),
                contentDescription = "Navigation icon",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
