/*
 * Parcels an image's alt text and URL as two nullable strings, which CREATOR reads back in the
 * same order; Room embeds it after a presence flag.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcel
import android.os.Parcelable

data class UrlImage(
    val altText: String?,
    val url: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel: altText first, then url.
        dest.writeString(altText)
        dest.writeString(url)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlImage> = object : Parcelable.Creator<UrlImage> {
            override fun createFromParcel(parcel: Parcel) = UrlImage(
                altText = parcel.readString(),
                url = parcel.readString()
            )

            override fun newArray(size: Int): Array<UrlImage?> = arrayOfNulls(size)
        }
    }
}
