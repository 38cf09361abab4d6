/*
 * Holds shared string constants: category and link URL names plus check-in and refresh action
 * names.
 */
package com.jalnonia.breeze.shared.utils

object NotificationsActions {
    val CATEGORY = "category"
    val BOOKING_URL = "link_url"
    val CHECK_IN = "CHECK_IN"
    val CHECK_IN_ROOM_NOT_READY = "CHECK_IN_ROOM_NOT_READY"
    val REFRESH_BOOKINGS = "REFRESH_BOOKINGS"
    val REFRESH_MOBILE_KEYS = "REFRESH_MOBILE_KEYS"
    val REFRESH_EXPONENTIALLY = "REFRESH_EXPONENTIALLY"
}
