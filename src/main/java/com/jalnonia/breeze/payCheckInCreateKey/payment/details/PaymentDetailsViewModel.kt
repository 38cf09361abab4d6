/*
 * Supplies the display text for the payment details screen, looking up each label in
 * CopyRepository by a fixed key.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import javax.inject.Inject

class PaymentDetailsViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
) : ViewModel() {

    /**
     * These are getters, not stored values, so each read calls getCopy again and returns whatever
     * the repository holds at that moment. Nothing is cached when the ViewModel is constructed.
     */
    val genericRemainingBalanceDescriptive: String
        get() = copyRepository.getCopy("generic_remainingbalance_descriptive")
    val genericTotalBill: String
        get() = copyRepository.getCopy("generic_totalbill")
    val myStaysBookingDetailsAdultsTitle: String
        get() = copyRepository.getCopy("mystays_booking_details_adults_title")
    val myStaysBookingDetailsArrivalTitle: String
        get() = copyRepository.getCopy("mystays_booking_details_arrival_title")
    val myStaysBookingDetailsChildrenTitle: String
        get() = copyRepository.getCopy("mystays_booking_details_children_title")
    val myStaysBookingDetailsDepartureTitle: String
        get() = copyRepository.getCopy("mystays_booking_details_departure_title")
    val myStaysBookingDetailsInfantsTitle: String
        get() = copyRepository.getCopy("mystays_booking_details_infants_title")
}
