/*
 * Parcelable benefit made of four strings, an Icon and a Media. The nested objects are written
 * inline by their own writeToParcel, not with writeParcelable, so createFromParcel must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.jalnonia.breeze.mypage.model

import android.os.Parcel
import android.os.Parcelable

data class Benefit(
    val id: String,
    val heading: String,
    val body: String,
    val benefitLevel: String,
    val icon: Icon,
    val media: Media
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Benefit> = Creator()
    }

    class Creator : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            // Each readString()!! throws if a null string sits at that position.
            return Benefit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Icon.CREATOR.createFromParcel(parcel),
                Media.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(heading)
        dest.writeString(body)
        dest.writeString(benefitLevel)
        // Icon and Media must be read back through their CREATORs in this same sequence.
        icon.writeToParcel(dest, flags)
        media.writeToParcel(dest, flags)
    }
}
