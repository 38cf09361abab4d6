/*
 * Builds model objects for the rules tests: hotel OSL1 and bookings whose dates and time windows
 * are computed from the current day and instant, so rules on arrival, departure and check-in
 * windows hold whenever the tests run. Parameters have defaults, and callers override only the
 * flags a rule needs. Recorder is a BookingsCallback that appends a label to a list for each
 * navigation a card triggers, keeps toasts in a separate list and hands attach requests to a
 * caller-given function.
 */
package com.jalnonia.breeze.myStays

import com.jalnonia.breeze.hotel.model.CheckIn
import com.jalnonia.breeze.hotel.model.CheckOut
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.hotel.model.HotelAddress
import com.jalnonia.breeze.hotel.model.HotelGeolocation
import com.jalnonia.breeze.hotel.model.HotelPaymentMethods
import com.jalnonia.breeze.hotel.model.PmsType
import com.jalnonia.breeze.myStays.bookings.BookingsCallback
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.Cost
import com.jalnonia.breeze.myStays.model.FromUntil
import com.jalnonia.breeze.myStays.model.PrimaryGuest
import com.jalnonia.breeze.myStays.model.Receipt
import com.jalnonia.breeze.myStays.model.Room
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.room.BookingAndHotel
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Bookings and hotels as the backend sends them, dated relative to today, for the rules tests.
 */
object Stays {
    /**
     * Each flag sets the hotel feature of the same meaning (add-ons, wallet, mobile keys,
     * minibar). Everything else is fixed, including hotelId "OSL1", which every booking from
     * booking() refers to. pmsType is the enum's first constant.
     */
    fun hotel(
        addons: Boolean = true,
        wallet: Boolean = false,
        mobileKeys: Boolean = false,
        miniBar: Boolean = false,
    ) = Hotel(
        hotelId = "OSL1",
        name = "Harbor Fjord Oslo",
        hotelBrand = "Harbor",
        phoneNumber = "+4722000001",
        url = "https://www.harbor-hotels.localhost/oslo",
        hasMiniBar = miniBar,
        hasGoogleWallet = wallet,
        hasMobileKeys = mobileKeys,
        hasAddons = addons,
        timeZoneRegion = "Europe/Oslo",
        address = HotelAddress("Kaigata 1", "Oslo", "0150", "NO"),
        geolocation = HotelGeolocation(59.9075, 10.753),
        checkIn = CheckIn("15:00:00"),
        checkOut = CheckOut("12:00:00"),
        pmsType = PmsType.values().first(),
        arImages = emptyList(),
        paymentMethods = HotelPaymentMethods(applePay = false, creditCard = true),
    )

    /** A window from hours before now to hours after now, in the backend's UTC format. */
    fun window(fromHoursAgo: Long, untilHoursAhead: Long) = FromUntil(
        Instant.now().minus(fromHoursAgo, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString(),
        Instant.now().plus(untilHoursAhead, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString(),
    )

    /**
     * Dates are ISO local dates from today. The arrival is today plus arrivalInDays and the
     * departure adds nights, so arrivalInDays = 1 with nights = 2 gives an arrival tomorrow and a
     * departure three days from today. remainingCents becomes the NOK remaining balance, while the
     * total cost is fixed at 398000.0. lastName is set only on the primary guest of the single
     * room.
     */
    fun booking(
        id: String = "5000101",
        status: String = "CONFIRMED",
        arrivalInDays: Long = 0,
        nights: Long = 2,
        memberId: String? = "10000001",
        lastName: String = "Berg",
        isViewBooking: Boolean = false,
        remainingCents: Double = 0.0,
        voucher: Boolean = false,
        dayBooking: Boolean = false,
        impediment: Boolean? = false,
        mobileCheckIn: Boolean = false,
        mobileCheckOut: Boolean = false,
        checkIn: FromUntil? = null,
        checkOut: FromUntil? = null,
        receipt: Receipt? = null,
    ) = Booking(
        bookingId = id,
        memberId = memberId,
        arrivalDate = LocalDate.now().plusDays(arrivalInDays).toString(),
        departureDate = LocalDate.now().plusDays(arrivalInDays + nights).toString(),
        isViewBooking = isViewBooking,
        status = status,
        hotelId = "OSL1",
        isVoucherAvailable = voucher,
        breakfastIncluded = true,
        isDayBooking = dayBooking,
        hasPaymentImpediment = impediment,
        totalCost = Cost(398000.0, "NOK"),
        remainingBalance = Cost(remainingCents, "NOK"),
        serviceLink = null,
        cancelBooking = null,
        checkIn = checkIn,
        checkOut = checkOut,
        receipt = receipt,
        hasMobileCheckIn = mobileCheckIn,
        hasMobileCheckOut = mobileCheckOut,
        rooms = listOf(Room("FLEX", null, "412", "DBL", null, null, null, PrimaryGuest("Anna Berg", lastName, null, null))),
        partialContent = null,
    )

    /**
     * Pairs a booking with a hotel as the database join returns them. With no arguments it gives
     * the default booking at the default hotel.
     */
    fun stay(booking: Booking = booking(), hotel: Hotel = hotel()) = BookingAndHotel(booking, hotel)
}

/**
 * A My Stays list's callback that writes down where each card action leads; attach is handed on.
 */
class Recorder(private val onAttach: (BookingAndHotel) -> Unit = {}) : BookingsCallback {
    // Labels are appended in call order, so a test can assert both which actions fired and their
    // sequence.
    val opened = mutableListOf<String>()
    // Toast messages are kept apart from navigations, so a card that only toasts leaves opened
    // empty.
    val toasts = mutableListOf<String>()

    override fun showShareBooking(selectedBooking: BookingAndHotel) { opened += "share" }
    override fun showRemoveBookingDialog(selectedBooking: BookingAndHotel) { opened += "remove" }
    // Attach is not recorded in opened. Only the booking is passed on to onAttach, and the user is
    // dropped.
    override fun showAttachBooking(selectedBooking: BookingAndHotel, unattachedUser: User) = onAttach(selectedBooking)
    override fun navigateToCheckIn(selectedBooking: BookingAndHotel) { opened += "check-in" }
    override fun navigateToDirections(selectedBooking: BookingAndHotel) { opened += "directions" }
    override fun navigateToCheckOut(selectedBooking: BookingAndHotel) { opened += "check-out" }
    override fun navigateToAddons(selectedBooking: BookingAndHotel) { opened += "addons" }
    // The id is part of the label, so the default booking gives "wallet 5000101" and a null id
    // gives "wallet null".
    override fun navigateToWalletKey(bookingId: String?) { opened += "wallet $bookingId" }
    override fun navigateToMobileKeysInfo(bookingId: String?) { opened += "mobile key $bookingId" }
    override fun navigateToGetReceipt(selectedBooking: BookingAndHotel) { opened += "receipt" }
    override fun showToast(message: String) { toasts += message }
    // The label ends with the argument's toString, so tests can tell the minibar entry points
    // apart.
    override fun navigateToMinibarCheckOut(selectedBooking: BookingAndHotel, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate) {
        opened += "minibar $viaPayOrCheckInOrCreate"
    }
    override fun navigateToVoucherList(selectedBooking: BookingAndHotel) { opened += "vouchers" }
    override fun navigateToPaymentImpediment(selectedBooking: BookingAndHotel) { opened += "pay at reception" }
    // As with the minibar, the way in is appended, so payment reached by different routes gives
    // different labels.
    override fun navigateToPayment(selectedBooking: BookingAndHotel, viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate) {
        opened += "pay $viaPayOrCheckInOrCreate"
    }
}
