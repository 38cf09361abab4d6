/*
 * Tests the payment tab's view model and the receipt request directly, with the hotels stored and
 * one account signed in before each test. stored asks the backend for a booking and returns the
 * stored row. Calling it again after the backend changes writes the new state to storage, and the
 * payment view model must follow that change without being set up again.
 */
package com.jalnonia.breeze.myStays

import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel_Factory
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The branches under J22 and J24 (their paths from the app's start: BookingFromStartTest): the pay
 * button of the payment tab follows the stored booking and goes once the balance is paid; a receipt
 * for an address the backend refuses is an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingDetailsAndChangesTest {
    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var kit: MyStaysKit

    @Before
    fun setUp() {
        kit = MyStaysKit(ApplicationProvider.getApplicationContext())
        runBlocking(Dispatchers.IO) {
            kit.storeHotels()
            kit.signIn("anna.berg@example.com", "Sunrise2024")
        }
    }

    /**
     * getBookingDetails writes the backend's current booking first, and the !! fails if no row is
     * then stored.
     */
    private fun stored(id: String): BookingAndHotel = runBlocking(Dispatchers.IO) {
        kit.bookingRepository.getBookingDetails(kit.app, id)
        kit.bookingRepository.getBookingAndHotelValue(id)!!
    }

    @Test
    fun thePayButtonGoesOnceTheBalanceIsPaid() {
        val stay = stored("5000102")
        val payment = PaymentTabViewModel_Factory.newInstance(kit.bookingRepository, kit.copy, kit.userRepository)
        // init takes the stay from a bundle, under the key bookingAndHotel.
        payment.init(bundleOf("bookingAndHotel" to stay))
        // Waits until the description is filled, so the UI state has been computed before
        // showPayCTA is read.
        kit.awaitUntil { payment.uiState.value.remainingToBePaidDescription.isNotEmpty() }
        assertTrue(payment.uiState.value.showPayCTA)

        // markPaid changes only the backend. The refresh at 615 writes that to storage, and the
        // wait shows the tab reacting to storage alone.
        backend.server.markPaid("5000102")
        stored("5000102")
        kit.awaitUntil { !payment.uiState.value.showPayCTA }
    }

    @Test
    fun aReceiptForAnAddressTheBackendRefuses_isAnError() {
        val answers = mutableListOf<String>()
        val callback = object : BaseNetworkCallback {
            // A success records its HTTP code, so an unexpected success would show in the set at
            // 628.
            override fun <T> onSuccess(response: T, code: Int) { answers += "sent $code" }
            override fun onError(error: Error?) { answers += "error" }
        }
        kit.bookingRepository.requestReceipt("5000105", "not-an-address", callback)
        kit.awaitUntil { answers.isNotEmpty() }
        // Compared as a set, so every answer must be an error, however many callbacks arrive.
        assertEquals(setOf("error"), answers.toSet())
    }
}
