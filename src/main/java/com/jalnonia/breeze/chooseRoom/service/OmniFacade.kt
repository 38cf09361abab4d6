/*
 * Starts the room-choosing requests on the injected Api and hands each one to makeCall with the
 * caller's BaseNetworkCallback, so results come back through that callback rather than as return
 * values.
 */
package com.jalnonia.breeze.chooseRoom.service

import com.jalnonia.breeze.chooseRoom.model.RoomNumber
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.utils.makeCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OmniFacade @Inject constructor(private val api: Api) {
    lateinit var userNccLevel: String
    
    fun allocateRoom(bookingId: String, roomNumber: String, baseNetworkCallback: BaseNetworkCallback) {
        // The room number string is wrapped in a RoomNumber before sending.
        api.allocateRoom(bookingId, RoomNumber(roomNumber)).makeCall(baseNetworkCallback)
    }

    fun getAvailableRooms(bookingId: String, baseNetworkCallback: BaseNetworkCallback) {
        api.getAvailableRooms(bookingId).makeCall(baseNetworkCallback)
    }
}
