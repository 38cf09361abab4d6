/*
 * Holds one booked add-on as a Parcelable value and derives display text and flags from its raw
 * fields. It reformats the delivery date, decides whether the add-on is request-based, and checks
 * whether it can still be cancelled by comparing the current time with its deadline.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.jalnonia.breeze.shared.utils.DateUtil

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

@Parcelize
data class Addon(
    val addonTrackingId: String?,
    val productId: String,
    val productType: String?,
    val status: String?,
    val title: String,
    val description: String,
    val displayPriority: Int,
    val displayType: String,
    val serviceId: String?,
    val serviceName: String?,
    val isMultiplePerStay: Boolean,
    val isRequestBased: Boolean,
    val quantity: Int,
    val pmsCode: String,
    val postingType: String?,
    val requestedTime: String?,
    val cancelUntil: Date?,
    val variation: String?,
    val deliveryDate: String?,
    val termsAndConditions: String?,
    var groupedAddonDataList: ArrayList<GroupedAddonData>?,
    val price: Price,
    val image: Image?,
    val comments: List<String>?
) : Parcelable {

    // Falls back to the requested time split at ':' when no variation is set
    val requestedTimeText: String?
        get() = variation ?: requestedTime?.let { it.substringBeforeLast(":", it) }

    /**
     * Parses deliveryDate as yyyy-MM-dd in the English locale, then formats it as weekday, day,
     * short month and year in the device locale; gives an empty string when deliveryDate is null.
     */
    fun deliveryDateText(): String {
        deliveryDate?.let {
            return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(it)
                ?.let {
                    SimpleDateFormat("EEEE d MMM yyyy", Locale.getDefault()).format(it)
                } ?: ""
        }
        return ""
    }

    /**
     * The "Manual" comparison is case-sensitive.
     */
    val isItRequestBased: Boolean
        get() = (postingType == "Manual" || isRequestBased)

    val isBeforeCancelUntil: Boolean
        get() {
            // A declined add-on is never cancellable, whatever its deadline.
            if (status == Status.Declined.value) {
                return false
            }
            // With no cancelUntil the add-on counts as cancellable; otherwise the current DateUtil
            // time must fall strictly before it.
            return cancelUntil?.let {
                DateUtil.calendar.time.before(it)
            } ?: true
        }
}
