/*
 * Image holds alt text, a badge, a caption and a list of ImageUrl entries, and moves them through
 * an Android Parcel. writeToParcel and CREATOR must stay in lockstep: three strings, an int count,
 * then each url written and read by ImageUrl's own parceling, with no type markers between
 * entries.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import android.os.Parcel
import android.os.Parcelable

import com.jalnonia.breeze.hotel.model.ImageUrl

data class Image(
    val altText: String,
    val badge: String,
    val caption: String,
    val urls: List<ImageUrl>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(altText)
        parcel.writeString(badge)
        parcel.writeString(caption)
        // The url list is written as its size followed by each entry
        parcel.writeInt(urls.size)
        for (url in urls) {
            url.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object: Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                val altText = parcel.readString()!!
                val badge = parcel.readString()!!
                val caption = parcel.readString()!!
                // The count written earlier sets how many ImageUrl reads follow, so for 2 urls
                // exactly two createFromParcel calls consume the parcel.
                val size = parcel.readInt()
                val urls = ArrayList<ImageUrl>(size)
                repeat(size) {
                    urls.add(ImageUrl.CREATOR.createFromParcel(parcel))
                }
                return Image(altText, badge, caption, urls)
            }
            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
