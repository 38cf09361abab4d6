/*
 * Describes a room type by id, optional description and optional image, and writes itself to a
 * Parcel.
 */
package com.jalnonia.breeze.chooseRoom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
internal data class Type(val id: String, val description: String?, val image: Image?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        // Copied into a local so that the null check smart-casts it for the writeToParcel call.
        val image = this.image
        // A 0 or 1 flag is written before the image so the reader can tell whether image fields
        // follow.
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Creator<Type> {
        /**
         * Reads the id, the description, the flag and then the image, matching the write order; a
         * null id fails the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): Type = Type(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
    }
}
