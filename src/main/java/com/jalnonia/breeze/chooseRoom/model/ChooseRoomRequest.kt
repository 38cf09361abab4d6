/*
 * Room-selection request data: a language plus an optional campus, starting floor and rooms.
 */
package com.jalnonia.breeze.chooseRoom.model

class ChooseRoomRequest(
    val language: String,
    val campusId: String?,
    val startingFloor: String?,
    val availableRooms: Set<AvailableRoom>?
) {
    /**
     * A null response leaves all three optional fields null.
     */
    constructor(language: String, response: ChooseRoomResponse?) : this(
        language,
        response?.campusId,
        response?.startingFloor,
        response?.availableRooms
    )
}
