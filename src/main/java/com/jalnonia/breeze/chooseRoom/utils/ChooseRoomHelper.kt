/*
 * Resolves an HTTP status and a default flag to an error entry that holds copy keys and a
 * drawable.
 */
package com.jalnonia.breeze.chooseRoom.utils

import androidx.annotation.DrawableRes
import com.jalnonia.breeze.R

object ChooseRoomHelper {
    /**
     * Scans the entries in declaration order for one that matches both values, and any miss falls
     * back to ERROR_GENERIC; for example, status 404 matches nothing.
     */
    fun getError(httpStatus: Int, isDefault: Boolean = true): Error {
        Error.values().forEach {
            if (it.httpStatus == httpStatus && it.default == isDefault) return it
        }
        return Error.ERROR_GENERIC
    }

    enum class Error(
        val titleKey: String,
        val descriptionKey: String,
        @DrawableRes val image: Int,
        internal val httpStatus: Int,
        val default: Boolean = true
    ) {
        ERROR_GENERIC(
            "ChooseRoom.Generic.Error.Title",
            "ChooseRoom.Generic.Error.Text",
            R.drawable.ic_error,
            500
        ),
    }
}
