/*
 * Parcelable room-selection response: campus, starting floor and the available rooms.
 */
package com.jalnonia.breeze.chooseRoom.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseRoomResponse(
        val campusId: String,
        val startingFloor: String,
        val availableRooms: Set<AvailableRoom>
) : Parcelable {

        /**
         * True only when the set holds at least one room; an empty set gives false.
         */
        fun availableRooms() : Boolean
        {
                return (this.availableRooms == null || this.availableRooms.isEmpty()) == false
        }
}
