/*
 * Holds a postal address made of four nullable strings and makes it Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in that same order. Null fields
 * survive the round trip.
 */
package com.jalnonia.breeze.shared.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
        val streetAddress: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            // Reads must follow the write order in writeToParcel: street, zip, city, country.
            // Reordering either side silently swaps values between fields.
            override fun createFromParcel(source: Parcel): Address = Address(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(streetAddress)
        writeString(zipCode)
        writeString(city)
        writeString(country)
    }
}
