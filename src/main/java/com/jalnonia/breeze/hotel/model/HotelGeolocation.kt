/*
 * Holds a hotel's latitude and longitude and parcels them as two doubles, latitude first;
 * createFromParcel reads them back in that same order, so changing the order on only one side
 * would swap the coordinates.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class HotelGeolocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelGeolocation> {
            override fun createFromParcel(parcelInput: Parcel) = HotelGeolocation(
                parcelInput.readDouble(),
                parcelInput.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<HotelGeolocation>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelOutput: Parcel, flags: Int) {
        parcelOutput.writeDouble(latitude)
        parcelOutput.writeDouble(longitude)
    }
}
