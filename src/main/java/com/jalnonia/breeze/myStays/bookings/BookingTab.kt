/*
 * Three booking tab values, whose ordinal and entries order follow declaration order.
 */
package com.jalnonia.breeze.myStays.bookings

enum class BookingTab {
    UPCOMING,
    PAST,
    CANCELLED
}
