package com.jalnonia.breeze.myStays.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Identifies a booking by id, with optional lastName, identifier and propertyCode, and parcels all
 * four as strings in declaration order. propertyCode is a var, so its value at write time is what
 * gets stored.
 */
data class ViewBooking(val bookingId: String, val lastName: String? = null, val identifier: String? = null, var propertyCode: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingId)
        dest.writeString(lastName)
        dest.writeString(identifier)
        dest.writeString(propertyCode)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewBooking> = object : Parcelable.Creator<ViewBooking> {
            override fun createFromParcel(parcel: Parcel): ViewBooking {
                // bookingId is non-null, so its string is asserted with !!. A parcel whose first
                // string is null throws here.
                return ViewBooking(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ViewBooking?> {
                return arrayOfNulls(size)
            }
        }
    }
}
