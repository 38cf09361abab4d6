/*
 * Exposes six display strings for the find-hotel help screen, each looked up by a fixed key in the
 * injected CopyRepository, which Hilt supplies when creating the view model.
 */
package com.jalnonia.breeze.myStays.helpAndContact.findHotel

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FindHotelViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
): ViewModel() {
    /**
     * These are getters, not stored values, so every read calls getCopy again instead of reading a
     * string captured when the view model was built.
     */
    val bookingHotelDirections: String
        get() = copyRepository.getCopy("booking_hotel_directions")

    val myStaysBookingDetailsCopyButtonTitle: String
        get() = copyRepository.getCopy("mystays_booking_details_copybutton_title")

    val myStaysContactUsDirectionsOnMapDescription: String
        get() = copyRepository.getCopy("mystays_contactus_directionsonmap_description")

    val myStaysContactUsLocationOnMapDescription: String
        get() = copyRepository.getCopy("mystays_contactus_locationonmap_description")

    val myStaysContactUsLocationOnMapTitle: String
        get() = copyRepository.getCopy("mystays_contactus_locationonmap_title")

    val toastViewDidCopyMessage: String
        get() = copyRepository.getCopy("toastview_didcopy_message")
}
