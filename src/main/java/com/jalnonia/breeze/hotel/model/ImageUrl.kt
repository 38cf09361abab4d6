/*
 * Holds an image URL with its aspect ratio text and passes both through an Android Parcel as
 * strings, which are read back in write order.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class ImageUrl(val aspectRatio: String, val url: String): Parcelable {

    /**
     * Both fields are non-null, so the !! throws if the parcel yields a null string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aspectRatio)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> = object : Parcelable.Creator<ImageUrl> {
            override fun createFromParcel(parcel: Parcel) = ImageUrl(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ImageUrl>(size)
        }
    }
}
