/*
 * Add-on request states, each holding the display string that Price compares against status.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

enum class Status(val value: String) {
    WaitingList("Waiting List"),
    Requested("Requested"),
    Declined("Declined"),
    Approved("Approved");
}
