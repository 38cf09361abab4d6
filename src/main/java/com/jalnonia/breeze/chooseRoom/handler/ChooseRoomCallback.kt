/*
 * Callback that receives the chosen room and supplies the request data for room selection.
 */
package com.jalnonia.breeze.chooseRoom.handler

import com.jalnonia.breeze.chooseRoom.model.AvailableRoom
import com.jalnonia.breeze.chooseRoom.model.ChooseRoomRequest

interface ChooseRoomCallback {
    fun chooseRoom(room: AvailableRoom)
    fun getHotelInformation(): ChooseRoomRequest
}
