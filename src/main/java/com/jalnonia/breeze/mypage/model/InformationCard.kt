/*
 * Parcelable card with optional title, intro and links. It also has an id that defaults to a
 * random UUID and a creation time that defaults to now. Both are written to the parcel, so a
 * restored card keeps its identity and age. hasOneWeekCacheTimePassed compares that age against
 * seven days, so a card created 8 days ago reports true.
 */
package com.jalnonia.breeze.mypage.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID
import java.util.concurrent.TimeUnit

data class InformationCard(
    var id: String = UUID.randomUUID().toString(),
    val title: String?,
    val intro: String?,
    val ctaUrl: String?,
    val url: String?,
    val createdAt: Long = System.currentTimeMillis()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InformationCard> = Creator()
    }

    class Creator : Parcelable.Creator<InformationCard> {
        override fun createFromParcel(parcel: Parcel): InformationCard {
            // Reads in write order; only the id is forced non-null, and createdAt comes back
            // unchanged rather than reset.
            return InformationCard(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<InformationCard?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Whether 1 week has passed since the information card was created.
     */
    val hasOneWeekCacheTimePassed: Boolean
        get() = System.currentTimeMillis() > (createdAt + TimeUnit.DAYS.toMillis(7))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(intro)
        dest.writeString(ctaUrl)
        dest.writeString(url)
        // Written last to match the final readLong in createFromParcel.
        dest.writeLong(createdAt)
    }
}
