package com.jalnonia.breeze.core.ui.util

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * A phone (eg: Google Pixel), tablet (eg: Samsung Galaxy Tab 10.1”) and foldable (eg: Google Pixel Fold)
 */
@Preview(showBackground = true, group = "phone", device = Devices.PIXEL_4)
@Preview(showBackground = true, group = "phone", device = Devices.PIXEL_3A)
@Preview(showBackground = true, group = "tablet", device = Devices.TABLET)
@Preview(showBackground = true, group = "foldable", device = Devices.FOLDABLE)
internal annotation class DevicePreviews

/**
 * The light and the dark theme of one phone.
 */
@Preview(showBackground = true, name = "Light")
@Preview(showBackground = true, name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
internal annotation class ColorPreview
