/*
 * Receives the add-booking dialog's user events: submit, close, edits to each field and hotel
 * selection.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui

interface AddBookingDialogCallback {
    fun onAddBooking()
    fun onClose()
    fun onBookingReferenceChange(bookingReference: String)
    fun onLastNameChange(lastName: String)
    fun onHotelNameChange(hotelName: String)
    fun onItemSelected(selectedHotel: String)
}
