/*
 * Describes one country by name, code, number and flag, all non-null strings, and makes it
 * Parcelable. writeToParcel and CREATOR use the same field order.
 */
package com.jalnonia.breeze.shared.model

import android.os.Parcel
import android.os.Parcelable

class ISOCountry(
    val countryName: String,
    val countryCode: String,
    val countryNumber: String,
    val countryFlag: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ISOCountry> = object : Parcelable.Creator<ISOCountry> {
            // Each !! throws NullPointerException if the parcel yields null where a field is
            // expected, for example when the read position does not line up with what
            // writeToParcel wrote.
            override fun createFromParcel(source: Parcel): ISOCountry = ISOCountry(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<ISOCountry?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryName)
        writeString(countryCode)
        writeString(countryNumber)
        writeString(countryFlag)
    }
}
