/*
 * Wraps one URL string and makes it Parcelable by writing and reading just that string.
 */
package com.jalnonia.breeze.mypage.model

import android.os.Parcel
import android.os.Parcelable

data class Media(
        val url: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // Reads back the URL that writeToParcel wrote; if the parcel holds null there, the !!
            // throws.
            return Media(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
