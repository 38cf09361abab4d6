/*
 * ModifiableAddonData holds an add-on's quantity, price, comment, variation, requested time, terms
 * flags and related fields, and it parcels them one by one. Every field except displayType is a
 * var, so callers can change it in place. The parcel stores no field names, so CREATOR must read
 * each value in exactly the order writeToParcel writes it.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ModifiableAddonData(
    var agreeToTerms: Boolean,
    var isPurchasedAddon: Boolean,
    val displayType: String,
    var quantity: Int,
    var price: Price,
    var comment: String,
    var variation: String?,
    var productId: String,
    var requestedTime: String,
    var termsAndConditions: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Boolean is stored as the int 1 or 0, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if(agreeToTerms) 1 else 0)
        dest.writeInt(if(isPurchasedAddon) 1 else 0)
        dest.writeString(displayType)
        dest.writeInt(quantity)
        // Price is written inline with no type marker, so it must be read with Price's creator at
        // this same position.
        price.writeToParcel(dest, flags)
        dest.writeString(comment)
        dest.writeString(variation)
        dest.writeString(productId)
        dest.writeString(requestedTime)
        dest.writeString(termsAndConditions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModifiableAddonData> = object : Parcelable.Creator<ModifiableAddonData> {
            override fun createFromParcel(parcel: Parcel): ModifiableAddonData {
                // variation and termsAndConditions are nullable and are read without !!, while the
                // other strings use !! and throw if a null is read.
                return ModifiableAddonData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcelableCreator<Price>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<ModifiableAddonData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
