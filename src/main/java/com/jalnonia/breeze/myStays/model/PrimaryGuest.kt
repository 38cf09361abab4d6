/*
 * Carries a room's primary guest details across a Parcel, where writeToParcel and
 * CREATOR.createFromParcel use the same field order so a round trip yields an equal instance.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcel
import android.os.Parcelable

data class PrimaryGuest(
    val name: String?,
    val lastName: String?,
    val email: String?,
    val lastNameHash: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The four fields go out and come back in this order; writeString accepts null, so an
        // absent field is read back as null.
        dest.writeString(name)
        dest.writeString(lastName)
        dest.writeString(email)
        dest.writeString(lastNameHash)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryGuest> = object : Parcelable.Creator<PrimaryGuest> {
            override fun createFromParcel(parcel: Parcel) = PrimaryGuest(
                name = parcel.readString(),
                lastName = parcel.readString(),
                email = parcel.readString(),
                lastNameHash = parcel.readString()
            )

            override fun newArray(size: Int): Array<PrimaryGuest?> = arrayOfNulls(size)
        }
    }
}
