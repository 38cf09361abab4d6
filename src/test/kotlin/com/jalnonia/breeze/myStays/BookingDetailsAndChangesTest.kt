package com.jalnonia.breeze.myStays

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.core.data.repository.MakeChangesRepository
import com.jalnonia.breeze.core.network.api.StayApiService
import com.jalnonia.breeze.myStays.makeChanges.MakeChangesViewModel_Factory
import com.jalnonia.breeze.myStays.makeChanges.UiState
import com.jalnonia.breeze.myStays.makeChanges.analytics.MakeChangesAnalytics_Factory
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase_Factory
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase_Factory
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase_Factory
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsViewModel_Factory
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabViewModel_Factory
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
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
 * J22: the details and payment tabs of a booking follow the stored booking. J23: cancellation info,
 * then cancel, then the success state. J24: a receipt is e-mailed.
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

    private fun stored(id: String): BookingAndHotel = runBlocking(Dispatchers.IO) {
        kit.bookingRepository.getBookingDetails(kit.app, id)
        kit.bookingRepository.getBookingAndHotelValue(id)!!
    }

    @Test
    fun detailsAndPaymentTabs_showTheStay_andThePayCtaGoesOnceTheBalanceIsPaid() {
        val stay = stored("5000102")
        val details = BookingDetailsViewModel_Factory.newInstance(kit.app, kit.bookingRepository, kit.addonRepository)
        details.init(bundleOf("bookingAndHotel" to stay))
        details.uiState.launchIn(details.viewModelScope)
        kit.awaitUntil { details.uiState.value.copyValue == "5000102" }
        val shown = details.uiState.value
        assertEquals("5000102", shown.bookingReferenceDescription)
        assertTrue(shown.showMakeChangesCTA)
        assertEquals(stay.hotel.name, shown.hotelSectionUiState.hotelName)

        val payment = PaymentTabViewModel_Factory.newInstance(kit.bookingRepository, kit.copy, kit.userRepository)
        payment.init(bundleOf("bookingAndHotel" to stay))
        kit.awaitUntil { payment.uiState.value.remainingToBePaidDescription.isNotEmpty() }
        assertTrue(payment.uiState.value.showPayCTA)
        assertEquals(stay.booking.formattedRemainingPrice, payment.uiState.value.remainingToBePaidDescription)
        assertEquals(ViaPayOrCheckInOrCreate.PAY, payment.getViaPaymentData())

        backend.server.markPaid("5000102")
        stored("5000102")
        kit.awaitUntil { !payment.uiState.value.showPayCTA }
    }

    @Test
    fun changeOrCancel_showsTheCancellationInfo_cancels_andEndsOnSuccess() {
        val makeChangesRepository = MakeChangesRepository(StayApiService(kit.retrofit), kit.db.cancellationInfoDao())
        val changes = MakeChangesViewModel_Factory.newInstance(
            kit.app,
            FetchCancellationInfoUseCase_Factory.newInstance(makeChangesRepository),
            CancelBookingUseCase_Factory.newInstance(makeChangesRepository),
            GetCancellationInfoUseCase_Factory.newInstance(makeChangesRepository),
            MakeChangesAnalytics_Factory.newInstance(),
            SavedStateHandle(mapOf("bookingAndHotel" to stored("5000103"))),
        )
        kit.awaitUntil { changes.uiState.value is UiState.ChangeOrCancelBookingUiState }
        assertTrue((changes.uiState.value as UiState.ChangeOrCancelBookingUiState).isCancelable)

        changes.showConfirmationDialog()
        assertEquals(UiState.CancellationConfirmDialogUiState, changes.uiState.value)
        changes.confirmCancellation()
        kit.awaitUntil { changes.uiState.value == UiState.CancellationSuccessUiState }
        assertEquals("CANCELLED", backend.server.bookingStatus("5000103"))
    }

    @Test
    fun aReceiptIsEmailedForACheckedOutStay_andRefusedForABadAddress() {
        val answers = mutableListOf<String>()
        val callback = object : BaseNetworkCallback {
            override fun <T> onSuccess(response: T, code: Int) { answers += "sent $code" }
            override fun onError(error: Error?) { answers += "error" }
        }
        kit.bookingRepository.requestReceipt("5000105", "anna.berg@example.com", callback)
        kit.awaitUntil { answers.isNotEmpty() }
        assertEquals(listOf("sent 204"), answers)
        assertTrue(backend.server.requests().any { it.startsWith("POST /stay/bookings/5000105/receipt?email=anna.berg") })

        kit.bookingRepository.requestReceipt("5000105", "not-an-address", callback)
        kit.awaitUntil { answers.size > 1 }
        assertEquals(setOf("error"), answers.drop(1).toSet())
    }
}
