/*
 * Holds an image's alt text, optional badge and caption, priority and URL list, and parcels it by
 * hand. writeToParcel and Creator.createFromParcel must handle the fields in the same order. The
 * URL list goes in as a count followed by each ImageUrl.
 */
package com.jalnonia.breeze.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class AspectRatioImage(
    val altText: String,
    val badge: String?,
    val caption: String?,
    val priority: Int,
    val urls: List<ImageUrl>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(altText)
        writeString(badge)
        writeString(caption)
        writeInt(priority)
        // The size prefix tells createFromParcel how many ImageUrl entries to read back. An empty
        // list writes only 0.
        writeInt(urls.size)
        for (url in urls) {
            url.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AspectRatioImage> = Creator()
    }

    class Creator : Parcelable.Creator<AspectRatioImage> {
        override fun createFromParcel(parcel: Parcel): AspectRatioImage {
            // altText is always written non-null, so a null here means the parcel is out of step
            // and !! throws.
            val altText = parcel.readString()!!
            val badge = parcel.readString()
            val caption = parcel.readString()
            val priority = parcel.readInt()
            val count = parcel.readInt()
            val urls = ArrayList<ImageUrl>(count)
            repeat(count) { urls.add(ImageUrl.CREATOR.createFromParcel(parcel)) }
            return AspectRatioImage(altText, badge, caption, priority, urls)
        }

        override fun newArray(size: Int) = arrayOfNulls<AspectRatioImage>(size)
    }
}
