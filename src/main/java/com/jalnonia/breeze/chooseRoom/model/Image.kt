/*
 * Parcelable image: an alternative text and a URL.
 */
package com.jalnonia.breeze.chooseRoom.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(val altText: String, val url: String) : Parcelable
