/*
 * Shares a booking as plain text. showShareBooking records an analytics event and reads the
 * booking id and the first room's primary guest last name. It fills the caller's link format with
 * "www", that id and an MD5 hex of id and last name. It then opens the system chooser with an
 * ACTION_SEND intent. One BookingAnalytics instance is created once and reused for every share.
 */
package com.jalnonia.breeze.myStays.util

import android.content.Context
import android.content.Intent

import com.jalnonia.breeze.myStays.booking.analytics.BookingAnalytics
import com.jalnonia.breeze.shared.room.BookingAndHotel

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object BookingUtils {
    private val bookingAnalytics = BookingAnalytics()

    // Hex MD5 of "<bookingId>_<lowercased lastName>", used in the shared booking link
    fun md5(bookingId: String?, lastName: String?): String {
        // Stays empty and is returned as is if the MD5 algorithm is unavailable.
        var md5: String = ""
        val id = bookingId ?: ""
        try {
            // Null id or last name becomes empty, so md5(null, null) hashes just "_".
            val lowerLastName = lastName?.lowercase()?: ""
            val temp = id + "_" + lowerLastName
            val digest = MessageDigest.getInstance("MD5")
            digest.update(temp.toByteArray())
            val result = digest.digest()
            val hexString = StringBuilder()
            for (byteData in result) {
                // %02x pads each of the 16 digest bytes to two lowercase hex digits, giving 32
                // characters.
                hexString.append(String.format("%02x", byteData))
            }
            md5 = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return md5
    }

    fun showShareBooking(context: Context, bookingAndHotel: BookingAndHotel?,
                         linkBookingDetails:String, shareBookingSubject:String, shareBookingMessage:String) {
        bookingAnalytics.trackSharedBooking(bookingAndHotel)
        val bookingId = bookingAndHotel?.booking?.bookingId
        val room = bookingAndHotel?.booking?.rooms?.firstOrNull()
        val lastName = room?.primaryGuest?.lastName
        // The format must take three arguments in order: host prefix, booking id, hash. A null id
        // is formatted as the text "null".
        val linkFormat = String.format(linkBookingDetails, "www", bookingId, md5(bookingId,lastName))
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBookingMessage + "\n\n" + linkFormat)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBookingSubject)
        sharingIntent.putExtra(Intent.EXTRA_TITLE, shareBookingSubject)
        sharingIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(sharingIntent, null))
    }
}
