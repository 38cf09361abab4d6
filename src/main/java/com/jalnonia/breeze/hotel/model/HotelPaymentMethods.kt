/*
 * Holds two hotel payment flags and passes them through an Android Parcel as ints, which are read
 * back in the order they were written.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class HotelPaymentMethods(val applePay: Boolean, val creditCard: Boolean) : Parcelable {

    /**
     * Reads the two ints in the order writeToParcel wrote them, and any nonzero value counts as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (applePay) 1 else 0)
        parcel.writeInt(if (creditCard) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelPaymentMethods> = object : Parcelable.Creator<HotelPaymentMethods> {
            override fun createFromParcel(parcel: Parcel) = HotelPaymentMethods(parcel)

            override fun newArray(size: Int) = arrayOfNulls<HotelPaymentMethods>(size)
        }
    }

}
