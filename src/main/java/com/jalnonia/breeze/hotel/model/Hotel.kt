/*
 * Holds a hotel's details and flattens them to and from an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order,
 * handing nested address, geolocation, check-in, check-out, PMS type, image and payment data to
 * each type's own creator. A change on one side must be mirrored on the other, or every later
 * field is read from the wrong position.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Hotel(
    val hotelId: String,
    val name: String,
    val hotelBrand: String?,
    val phoneNumber: String,
    val url: String?,
    val hasMiniBar: Boolean,
    val hasGoogleWallet: Boolean,
    val hasMobileKeys: Boolean,
    val hasAddons: Boolean,
    val timeZoneRegion: String,
    val address: HotelAddress,
    val geolocation: HotelGeolocation,
    val checkIn: CheckIn,
    val checkOut: CheckOut,
    val pmsType: PmsType? = PmsType.CENIUM,
    val arImages: List<AspectRatioImage>,
    val paymentMethods: HotelPaymentMethods
) : Parcelable {

    /**
     * Drops the last three characters of the check-in time, so "15:00:00" becomes "15:00"; a time
     * shorter than three characters makes substring throw.
     */
    fun checkInTimeText(): String {
        return checkIn.time.substring(0, checkIn.time.length - 3)
    }

    /**
     * Same trimming as checkInTimeText, applied to the check-out time.
     */
    fun checkOutTimeText(): String {
        return checkOut.time.substring(0, checkOut.time.length - 3)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Hotel> = object : Parcelable.Creator<Hotel> {
            override fun createFromParcel(parcelInput: Parcel): Hotel {
                // Booleans arrive as ints where any nonzero value is true; non-null string fields
                // are forced with !!, so a null stored for one of them throws here.
                return Hotel(
                    parcelInput.readString()!!,
                    parcelInput.readString()!!,
                    parcelInput.readString(),
                    parcelInput.readString()!!,
                    parcelInput.readString(),
                    parcelInput.readInt() != 0,
                    parcelInput.readInt() != 0,
                    parcelInput.readInt() != 0,
                    parcelInput.readInt() != 0,
                    parcelInput.readString()!!,
                    HotelAddress.CREATOR.createFromParcel(parcelInput),
                    HotelGeolocation.CREATOR.createFromParcel(parcelInput),
                    CheckIn.CREATOR.createFromParcel(parcelInput),
                    CheckOut.CREATOR.createFromParcel(parcelInput),
                    if (parcelInput.readInt() == 0) null else PmsType.CREATOR.createFromParcel(parcelInput),
                    parcelInput.readInt().let { count ->
                        ArrayList<AspectRatioImage>(count).apply {
                            // Reads exactly the count written before the list, so a count of 0
                            // yields an empty list.
                            repeat(count) { add(AspectRatioImage.CREATOR.createFromParcel(parcelInput)) }
                        }
                    },
                    HotelPaymentMethods.CREATOR.createFromParcel(parcelInput)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Hotel>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelOutput: Parcel, flags: Int) {
        parcelOutput.writeString(hotelId)
        parcelOutput.writeString(name)
        parcelOutput.writeString(hotelBrand)
        parcelOutput.writeString(phoneNumber)
        parcelOutput.writeString(url)
        parcelOutput.writeInt(if (hasMiniBar) 1 else 0)
        parcelOutput.writeInt(if (hasGoogleWallet) 1 else 0)
        parcelOutput.writeInt(if (hasMobileKeys) 1 else 0)
        parcelOutput.writeInt(if (hasAddons) 1 else 0)
        parcelOutput.writeString(timeZoneRegion)
        address.writeToParcel(parcelOutput, flags)
        geolocation.writeToParcel(parcelOutput, flags)
        checkIn.writeToParcel(parcelOutput, flags)
        checkOut.writeToParcel(parcelOutput, flags)
        // A lone 0 encodes a null pmsType, while 1 is followed by the value; createFromParcel
        // checks this marker before reading.
        if (pmsType == null) {
            parcelOutput.writeInt(0)
        } else {
            parcelOutput.writeInt(1)
            pmsType.writeToParcel(parcelOutput, flags)
        }
        // The size goes first so the reader knows how many images follow.
        parcelOutput.writeInt(arImages.size)
        for (image in arImages) {
            image.writeToParcel(parcelOutput, flags)
        }
        paymentMethods.writeToParcel(parcelOutput, flags)
    }
}
