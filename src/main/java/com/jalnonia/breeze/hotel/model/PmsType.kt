/*
 * Lists the supported PMS kinds and parcels each value by its enum name, which valueOf turns back
 * into the constant.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable

enum class PmsType : Parcelable {
    MEWS, CENIUM, CLOCK;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PmsType> {
        override fun createFromParcel(parcel: Parcel): PmsType {
            // valueOf throws IllegalArgumentException for any name other than the three constants,
            // and !! throws on null.
            return PmsType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PmsType?> {
            return arrayOfNulls(size)
        }
    }
}
