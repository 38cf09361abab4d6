/*
 * Parcelable error record where errorCode and attribute are required but message may be null.
 */
package com.jalnonia.breeze.signup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Failure(
    val errorCode: String,
    val attribute: String,
    val message: String?
) : Parcelable
