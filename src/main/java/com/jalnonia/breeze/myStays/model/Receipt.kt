/*
 * Parcels a receipt's availability and timespan by writing a presence int before each nullable
 * value, so createFromParcel can tell null from a stored value and read the same sequence back.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Receipt(
    val isReceiptAvailable: Boolean?,
    val timespan: FromUntil?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag followed by the boolean value encoded as an int
        isReceiptAvailable?.let {
            // A present value takes two ints: true writes 1,1 and false writes 1,0, while null
            // writes a single 0.
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        if (timespan != null) {
            dest.writeInt(1)
            // After the flag, FromUntil writes its own fields inline, and the reader passes the
            // Parcel to that type's creator at the same position.
            timespan.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receipt> = object : Parcelable.Creator<Receipt> {
            override fun createFromParcel(parcel: Parcel) = Receipt(
                isReceiptAvailable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                timespan = if (parcel.readInt() != 0) parcelableCreator<FromUntil>().createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
        }
    }
}
