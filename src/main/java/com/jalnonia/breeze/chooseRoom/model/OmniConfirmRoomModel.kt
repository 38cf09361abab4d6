/*
 * Backs the room confirmation screen. Its labels are read once from the copy repository at
 * construction. The caller sets the booking, the selected room and the presenter. Confirm and
 * cancel are passed straight to a ConfirmRoomCallback, so the model holds no decision logic
 * itself.
 */
package com.jalnonia.breeze.chooseRoom.model

import com.jalnonia.breeze.chooseRoom.handler.ConfirmRoomCallback
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.shared.base.viewmodel.BaseViewModel
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel

internal class OmniConfirmRoomModel(copyRepository: CopyRepository) : BaseViewModel() {

    /**
     * Must be set before cancel or confirm is called, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var confirmRoomCallback: ConfirmRoomCallback

    var bookingAndHotel: BookingAndHotel? = null

    var room: AvailableRoom? = null

    var presentedBy: PresentedBy? = null

    val roomLabel = copyRepository.getCopy("ChooseRoom.Confirmation.Room")

    val roomTypeLabel = copyRepository.getCopy("ChooseRoom.Confirmation.RoomType")

    val totalCostLabel = copyRepository.getCopy("ChooseRoom.Confirmation.TotalCost")

    val confirmChoiceLabel = copyRepository.getCopy("ChooseRoom.Confirmation.Confirm")

    val anotherRoomLabel = copyRepository.getCopy("ChooseRoom.Confirmation.ChooseAnotherRoom")

    fun cancel() {
        confirmRoomCallback.cancel()
    }

    fun confirm() {
        confirmRoomCallback.confirmRoom()
    }
}
