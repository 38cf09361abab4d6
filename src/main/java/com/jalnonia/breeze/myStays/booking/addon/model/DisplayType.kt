/*
 * Lists four display types, each carrying a string value identical to its name.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

enum class DisplayType(val value: String) {
    SIMPLE("SIMPLE"), SIMPLE_TIME("SIMPLE_TIME"), TIME_QTY("TIME_QTY"), DATE_TIME_QTY("DATE_TIME_QTY")
}
