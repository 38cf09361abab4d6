/*
 * Parcelable room attribute: optional description text with an optional image.
 */
package com.jalnonia.breeze.chooseRoom.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attribute(val description: String?, val image: Image?) : Parcelable
