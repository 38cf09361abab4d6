package com.jalnonia.breeze.myStays.model

/**
 * Information about the hotel that is relevant to us when loading the cancellation info.
 * Currently only a time stamp.
 */
data class HotelInfo(
    val timeStamp: String
)
