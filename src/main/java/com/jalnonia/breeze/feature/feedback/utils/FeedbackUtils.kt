/*
 * Turns bitmaps into multipart form parts for an OkHttp upload, one PNG part per bitmap named by
 * its list index, for example attachment0 and image0.png. An empty list gives no parts.
 */
package com.jalnonia.breeze.feature.feedback.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun convertBitmapsToPart(attachments: List<Bitmap>): List<MultipartBody.Part> {
    return attachments.mapIndexed { index, bitmap ->
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect, and each image is encoded
        // fully in memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray = stream.toByteArray()
        MultipartBody.Part.createFormData(
            "attachment$index",
            "image$index.png",
            byteArray.toRequestBody("image/png".toMediaTypeOrNull()),
        )
    }
}
