/*
 * Holds a voucher as a parcelable record whose times are ISO-8601 strings, and turns them into
 * display text and a validity check. getValidDateRange parses validFrom and validUntil again on
 * every call, and the validity text helpers and isValid all build on that range. The redeemed time
 * and the end date are formatted in the hotel's time zone region. Parceling writes the eleven
 * fields in declaration order and Creator reads them back in that same order, so the two lists
 * must change together.
 */
package com.jalnonia.breeze.myStays.model

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils

import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.shared.utils.DateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.ranges.ClosedRange

data class Voucher(
    val voucherId: String,
    val bookingId: String,
    val amount: Int,
    val currency: String,
    val memberId: String,
    val memberLevel: String,
    val redeemedAt: String?,
    val status: String,
    val validFrom: String,
    val validUntil: String,
    var expireDate: Long,
) : Parcelable {

    fun getAmountText(): String {
        return "$amount $currency"
    }

    fun getRedeemedAtText(hotel: Hotel): String {
        return redeemedAt?.let {
            // Only a null redeemedAt yields empty text; a string that does not match this offset
            // pattern makes parse throw.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH)
                .parse(it)!!.let { redeemedAt ->
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone(hotel.timeZoneRegion)
                    }.format(redeemedAt)
                }
        } ?: ""
    }

    private fun getValidDateRange(): ClosedRange<Date> {
        // The UTC zone only applies when the text carries no offset; an offset parsed by XXX takes
        // precedence.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        return format.parse(validFrom)..format.parse(validUntil)
    }

    fun getValidFromText(): CharSequence {
        // Measured against the current device time with day resolution, so the result reads like a
        // whole-day span rather than hours.
        return DateUtils.getRelativeTimeSpanString(
            getValidDateRange().start.time,
            Calendar.getInstance().time.time,
            DateUtils.DAY_IN_MILLIS
        )
    }

    fun getValidUntilText(hotel: Hotel): String {
        val df = SimpleDateFormat("EEEE dd MMM yyyy", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone(hotel.timeZoneRegion)
        return df.format(getValidDateRange().endInclusive)
    }

    /**
     * Both bounds are exclusive, so a moment exactly at start or end counts as invalid; an EXPIRED
     * status returns false before any parsing.
     */
    fun isValid(): Boolean {
        return status != "EXPIRED" &&
            DateUtil.calendar.time.after(getValidDateRange().start) &&
            DateUtil.calendar.time.before(getValidDateRange().endInclusive)
    }

    class Creator : Parcelable.Creator<Voucher> {
        override fun createFromParcel(parcel: Parcel): Voucher {
            // Each read must match writeToParcel's order; redeemedAt is the only string allowed to
            // come back null.
            return Voucher(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls<Voucher>(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when unparceling, which is why it is exposed
         * with JvmField.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Voucher> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherId)
        dest.writeString(bookingId)
        dest.writeInt(amount)
        dest.writeString(currency)
        dest.writeString(memberId)
        dest.writeString(memberLevel)
        dest.writeString(redeemedAt)
        dest.writeString(status)
        dest.writeString(validFrom)
        dest.writeString(validUntil)
        dest.writeLong(expireDate)
    }
}
