/*
 * Center-crops a bitmap to a square whose side is its shorter dimension.
 */
package com.jalnonia.breeze.feature.feedback.extension

import android.graphics.Bitmap

fun Bitmap.toSquareBitmap(): Bitmap {
    val bitmapWidth: Int = this.width
    val bitmapHeight: Int = this.height

    val size = if (bitmapWidth < bitmapHeight) bitmapWidth else bitmapHeight

    // For a 400x300 bitmap, size is 300, so the crop starts at x=50, y=0.
    return Bitmap.createBitmap(
        this,
        (bitmapWidth - size) / 2,
        (bitmapHeight - size) / 2,
        size,
        size
    )
}
