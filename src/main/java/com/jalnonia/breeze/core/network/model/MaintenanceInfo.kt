/*
 * Carries a maintenance or connection notice between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel handle the fields in the same order, so adding or
 * reordering a field means changing both. The companion publishes CREATOR as a static field for
 * the framework.
 */
package com.jalnonia.breeze.core.network.model

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceInfo(
    val title: String,
    val domain: Boolean,
    val messageTitle: String,
    val message: String,
    val severity: Double,
    val chanel: List<String>?
) : Parcelable {
    companion object {
        /**
         * Wraps the message with empty titles, no channels and severity 1.0.
         */
        fun createNoInternetConnectionInfo(message: String) =
            MaintenanceInfo(
                title = "",
                domain = false,
                messageTitle = "",
                severity = 1.0,
                chanel = listOf(),
                message = message
            )

        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceInfo> = Creator()
    }

    class Creator : Parcelable.Creator<MaintenanceInfo> {
        override fun createFromParcel(parcel: Parcel) = MaintenanceInfo(
            title = parcel.readString()!!,
            domain = parcel.readInt() != 0,
            messageTitle = parcel.readString()!!,
            message = parcel.readString()!!,
            severity = parcel.readDouble(),
            chanel = parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<MaintenanceInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(title)
            // The Boolean goes out as 1 or 0, and createFromParcel reads any nonzero value as
            // true.
            writeInt(if (domain) 1 else 0)
            writeString(messageTitle)
            writeString(message)
            writeDouble(severity)
            // A null chanel is written as a null list, and createStringArrayList gives back null,
            // so null survives the round trip.
            writeStringList(chanel)
        }
}
