/*
 * LocalTime carries hour, minute, second and nano as four ints through an Android Parcel, and
 * CREATOR reads them back in the same order they are written.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import android.os.Parcel
import android.os.Parcelable

data class LocalTime(
    val hour: Int,
    val minute: Int,
    val second: Int,
    val nano: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minute)
        parcel.writeInt(second)
        parcel.writeInt(nano)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalTime> = object: Parcelable.Creator<LocalTime> {
            override fun createFromParcel(parcel: Parcel): LocalTime {
                // Kotlin evaluates arguments left to right, so the four reads land in hour,
                // minute, second and nano in that order.
                return LocalTime(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }
            override fun newArray(size: Int): Array<LocalTime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
