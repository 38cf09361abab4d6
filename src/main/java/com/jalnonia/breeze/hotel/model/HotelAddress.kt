/*
 * Holds a hotel's postal address and parcels its four strings in declaration order, which
 * writeToParcel and CREATOR.createFromParcel must keep identical.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class HotelAddress(
    val streetAddress: String?,
    val city: String,
    val postalCode: String,
    val country: String?
) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelAddress> {
            // streetAddress and country may come back null; city and postalCode are forced with
            // !!, so a null there throws.
            override fun createFromParcel(parcelInput: Parcel) = HotelAddress(
                parcelInput.readString(),
                parcelInput.readString()!!,
                parcelInput.readString()!!,
                parcelInput.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HotelAddress>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelOutput: Parcel, flags: Int) {
        parcelOutput.writeString(streetAddress)
        parcelOutput.writeString(city)
        parcelOutput.writeString(postalCode)
        parcelOutput.writeString(country)
    }
}
