/*
 * Exposes the start-screen copy for choosing a room, and hands the choose-room action to a
 * callback that the owner supplies.
 */
package com.jalnonia.breeze.chooseRoom.model

import androidx.lifecycle.ViewModel

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.shared.room.BookingAndHotel

import javax.inject.Inject

internal class OmniCheckInOptionModel @Inject constructor(copyRepository: CopyRepository) : ViewModel() {

    /**
     * Must be assigned before chooseRoom runs, otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: () -> Unit

    lateinit var bookingAndHotel: BookingAndHotel

    val header = copyRepository.getCopy("ChooseRoom.Start.Title")

    val body = copyRepository.getCopy("ChooseRoom.Start.Text")

    val button1 = copyRepository.getCopy("ChooseRoom.Start.AvailableRooms.Button")

    fun chooseRoom() = callback()
}
