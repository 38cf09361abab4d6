/*
 * Fixed wallet UI values: an image width cap and two hotel ids.
 */
package com.jalnonia.breeze.feature.wallet.ui.utils

import androidx.compose.ui.unit.dp

object UiWalletConstants {
    val MAX_WALLET_IMAGE_WIDTH = 210.dp
    const val POST_HOTEL_ID = "SE099"
    const val KARLATORNET_HOTEL_ID = "SE149"
}
