/*
 * Parcelable holder for one icon URL, written as a single string so Benefit can embed it inline in
 * its own parcel.
 */
package com.jalnonia.breeze.mypage.model

import android.os.Parcel
import android.os.Parcelable

data class Icon(val url: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = Creator()
    }

    class Creator : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            // readString()!! throws if a null string was stored here.
            return Icon(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
