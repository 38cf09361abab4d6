/*
 * Wraps a check-out time string as a Parcelable that writes and reads its one field.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class CheckOut(val time: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckOut> = Creator()
    }

    class Creator : Parcelable.Creator<CheckOut> {
        /**
         * The !! throws if the parcel yields a null string where the time was written.
         */
        override fun createFromParcel(parcel: Parcel) = CheckOut(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CheckOut>(size)
    }
}
