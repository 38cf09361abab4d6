/*
 * Describes one failure by code, attribute and message; Parcelize generates its Parcelable
 * implementation.
 */
package com.jalnonia.breeze.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorFailureResponse(
    val errorCode: String,
    val attribute: String,
    val message: String
) : Parcelable
