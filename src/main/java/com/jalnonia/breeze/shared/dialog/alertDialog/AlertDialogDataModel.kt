/*
 * Holds the texts and cancel setting of one alert dialog, parcelled into the fragment's arguments.
 */
package com.jalnonia.breeze.shared.dialog.alertDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertDialogDataModel(
    val title: String?,
    val content: String?,
    val positiveText: String,
    val negativeText: String? = null,
    val cancelable: Boolean
) : Parcelable
