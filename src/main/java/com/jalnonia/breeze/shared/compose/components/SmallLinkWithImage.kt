/*
 * Draws a full-width bordered card row with an optional 64 dp leading image, a label and a
 * trailing chevron, and the whole row calls onClick when tapped. The leading image comes from
 * imageUrl through Coil when a URL is given, otherwise from the imageDrawable resource; with
 * neither, no image is drawn and the label starts at the row's left edge. A device preview renders
 * it with a placeholder drawable.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import coil.Coil
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.BackgroundSecondary
import com.jalnonia.breeze.shared.compose.theme.TintDisabledContrast
import com.jalnonia.breeze.shared.compose.theme.appTypography
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * Test tag put on the clickable Row, so UI tests can find and click the link.
 */
const val SMALL_LINK_WITH_IMAGE = "small_link_with_image"

@Composable
fun SmallLinkWithImage(
    imageUrl: String? = null,
    imageDrawable: Int? = null,
    text: String,
    onClick: () -> Unit
) {
    // Fixed 64 dp square; together with ContentScale.Crop, any image fills it fully and its
    // overflow is cut off.
    val mainIconPainterModifier = Modifier.size(64.dp)
    val context = LocalContext.current
    val imagePainter = imageUrl?.let {
        // Size.ORIGINAL loads the image at full resolution rather than at the 64 dp slot size, and
        // cropping then happens at draw time.
        val request = ImageRequest.Builder(context).data(imageUrl).size(Size.ORIGINAL).build()
        // Uses the loader from the composition when there is one, else Coil's shared loader for
        // this context.
        rememberAsyncImagePainter(request, imageLoader = LocalImageLoader.current ?: Coil.imageLoader(context))
    }
    // A loaded URL image takes precedence over the drawable resource
    val mainIconPainter = imagePainter
        ?: imageDrawable?.let { painterResource(id = it) }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(BackgroundSecondary, RectangleShape),
        shape = RoundedCornerShape(12),
        border = BorderStroke(1.dp, TintDisabledContrast),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .testTag(SMALL_LINK_WITH_IMAGE),
            horizontalArrangement = Arrangement.Start
        ) {
            // No placeholder or spacer is kept when there is no painter, so the label moves left.
            mainIconPainter?.let {
                Image(
                    painter = it,
                    contentDescription = "Main icon",
                    modifier = mainIconPainterModifier,
                    contentScale = ContentScale.Crop
                )
            }

            // weight(1f) gives the label all the width the images leave, which pushes the chevron
            // to the far right.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.CenterVertically),
                style = appTypography.subtitle1
            )

            // The chevron needs no start padding because the label's horizontal padding already
            // spaces it.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right_black),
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
private fun SmallLinkWithImage_preview() {
    AppTheme {
        SmallLinkWithImage(text = "This is the label", imageDrawable = R.drawable.banner_placeholder, onClick = {})
    }
}
