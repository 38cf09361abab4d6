package com.jalnonia.breeze.chooseRoom.model

/**
 * Room number is kept as a String, so non-numeric values also fit.
 */
internal data class RoomNumber(val roomNumber: String)
