/*
 * Parcelable room offer with its floor, room number, price, type and set of attributes.
 */
package com.jalnonia.breeze.chooseRoom.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableRoom(
    val floorNumber: String,
    val roomNumber: String,
    val price: Price,
    val attributes: Set<Attribute>,
    val type: Type
) : Parcelable
