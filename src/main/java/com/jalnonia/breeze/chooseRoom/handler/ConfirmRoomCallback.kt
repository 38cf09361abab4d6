/*
 * Two-action callback: confirm the chosen room, or cancel.
 */
package com.jalnonia.breeze.chooseRoom.handler

interface ConfirmRoomCallback {
    fun confirmRoom()
    fun cancel()
}
