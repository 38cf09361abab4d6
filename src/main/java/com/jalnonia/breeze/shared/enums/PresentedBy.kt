/*
 * Enumerates where a screen can be opened from, and pairs each source with a readable label in
 * value, such as "Booking List" for BOOKING_LIST.
 */
package com.jalnonia.breeze.shared.enums

enum class PresentedBy(val value: String) {
    DEEP_LINK("Deep Link"),
    BOOKING_LIST("Booking List"),
    BOOKING_VIEW("Booking View"),
    PAYMENT_CHECK_IN_AND_CREATE_KEY("Payment Check In & Create Key"),
    BOOKING_HELP_AND_CONTACT("Booking Help & Contact")
}
