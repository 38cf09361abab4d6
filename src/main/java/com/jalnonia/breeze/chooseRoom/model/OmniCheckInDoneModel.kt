/*
 * Supplies the text for the check-in success screen from the copy repository, and puts the room
 * number into the title once a caller has set it.
 */
package com.jalnonia.breeze.chooseRoom.model

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.shared.base.viewmodel.BaseViewModel

import tc.a_2

internal class OmniCheckInDoneModel(private val copyRepository: CopyRepository) : BaseViewModel() {

    init { a_2.a.a("OmniCheckInDoneModel init") }

    var roomNumber: String? = null

    val text = copyRepository.getCopy("ChooseRoom.Success.Text")

    val genericOK
        get() = copyRepository.getCopy("Generic.OK")

    val title
        get() = roomNumber?.let {
            // The copy is used as a format pattern, so a pattern of "Room %s" with roomNumber
            // "204" gives "Room 204"; a null roomNumber returns the raw copy.
            val copy = copyRepository.getCopy("ChooseRoom.Success.Title")
            String.format(copy, it)
        }
                ?: copyRepository.getCopy("ChooseRoom.Success.Title")
}
