/*
 * Parcels a room's five descriptive strings, followed by three optional nested objects: image,
 * occupancy and primaryGuest. Strings go straight through writeString. Each nested object is
 * preceded by a 1 or 0 presence int and then writes its own fields inline. createFromParcel reads
 * everything back in exactly this order, so adding or reordering a field means changing both
 * methods together.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Room(
    val rateCode: String?,
    val roomDescription: String?,
    val roomNumber: String?,
    val roomType: String?,
    val roomTypeDescription: String?,
    val image: UrlImage?,
    val occupancy: Occupancy?,
    val primaryGuest: PrimaryGuest?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rateCode)
        dest.writeString(roomDescription)
        dest.writeString(roomNumber)
        dest.writeString(roomType)
        dest.writeString(roomTypeDescription)
        // For example, a room with no image but with occupancy and a guest writes 0, then 1 and
        // the occupancy fields, then 1 and the guest fields.
        if (image != null) {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (occupancy != null) {
            dest.writeInt(1)
            occupancy.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (primaryGuest != null) {
            dest.writeInt(1)
            primaryGuest.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Room> = object : Parcelable.Creator<Room> {
            // Occupancy is rebuilt through parcelableCreator, which looks up that class's CREATOR,
            // while UrlImage and PrimaryGuest use their CREATOR fields directly.
            override fun createFromParcel(parcel: Parcel) = Room(
                rateCode = parcel.readString(),
                roomDescription = parcel.readString(),
                roomNumber = parcel.readString(),
                roomType = parcel.readString(),
                roomTypeDescription = parcel.readString(),
                image = if (parcel.readInt() != 0) UrlImage.CREATOR.createFromParcel(parcel) else null,
                occupancy = if (parcel.readInt() != 0) parcelableCreator<Occupancy>().createFromParcel(parcel) else null,
                primaryGuest = if (parcel.readInt() != 0) PrimaryGuest.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
        }
    }
}
