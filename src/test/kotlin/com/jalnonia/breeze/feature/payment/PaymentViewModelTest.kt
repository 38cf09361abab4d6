/*
 * Builds PaymentViewModel by hand from the real repository, session use case and Adyen storage,
 * all wired to the test's Retrofit and database. It then drives launchPayment, the drop-in and
 * handleDropInResult in that order. The backend rule records every request and offers markPaid, so
 * the test checks both the view model's UiState and the server side through the check-in call.
 * FlowTestSupport supplies sign-in, a booking with its hotel, the database, Retrofit and a polling
 * waitFor.
 */
package com.jalnonia.breeze.feature.payment

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.SessionDropInResult
import com.adyen.checkout.sessions.core.SessionPaymentResult
import com.jalnonia.breeze.core.data.repository.PaymentRepository
import com.jalnonia.breeze.core.network.api.MemberApiService
import com.jalnonia.breeze.core.network.api.StayApiService
import com.jalnonia.breeze.feature.payment.addmethod.domain.GetPaymentSessionUseCase
import com.jalnonia.breeze.feature.payment.analytics.PaymentAnalytics
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider
import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage
import com.jalnonia.breeze.payCheckInCreateKey.FlowTestSupport
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J26: paying the balance opens a drop-in session for the booking; with no payment provider the
 * payment ends unpaid, and only the test's own word (the backend's markPaid and a finished drop-in)
 * makes it paid, after which the flow goes on to check-in and check-in is accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentViewModelTest {
    /**
     * Because support is lazy, FlowTestSupport and its Retrofit are built inside the test, after
     * this rule has started the backend.
     */
    @get:Rule val backend = StandInBackendRule()

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val support by lazy { FlowTestSupport(application) }

    @Test
    fun payTheBalance_staysUnpaid_untilTheTestMarksItPaid() {
        support.signIn()
        val bookingAndHotel = support.bookingAndHotel("5000102")
        val storage = AdyenDataStorage(application)
        // The args carry the booking, the screen that presented payment and the PAY_THEN_CHECK_IN
        // route. toSavedStateHandle turns them into the handle the view model reads, and the
        // Success state at the end must echo these three values.
        val viewModel = PaymentViewModel_Factory.newInstance(
            GetPaymentSessionUseCase(
                PaymentRepository(support.database.userDao(), MemberApiService(support.retrofit), StayApiService(support.retrofit)),
                AdyenConfigurationProvider(storage),
            ),
            PaymentAnalytics(storage),
            storage,
            PaymentFragmentArgs.Builder(bookingAndHotel, PresentedBy.BOOKING_LIST, ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN)
                .build().toSavedStateHandle(),
        )

        viewModel.launchPayment()
        // waitFor polls until launchPayment has fetched the session and moved the state to
        // InitiatePayment.
        support.waitFor("the payment session") { viewModel.uiState.value is UiState.InitiatePayment }
        // The trailing space after the path keeps the match to exactly this endpoint; a longer
        // path with the same prefix would not count.
        assertTrue(backend.server.requests().any { it.startsWith("POST /stay/bookings/5000102/payment-session ") })

        // The drop-in as PaymentFragment starts it: no provider, no payment.
        val paymentMethod = (viewModel.uiState.value as UiState.InitiatePayment).paymentMethod
        // Every drop-in result is routed straight into handleDropInResult, just as the fragment's
        // registration does.
        val launcher = DropIn.registerForDropInResult(Fragment()) { viewModel.handleDropInResult(it) }
        // The !! makes the test throw at once if InitiatePayment arrived without a checkout
        // session or configuration.
        DropIn.startPayment(application, launcher, paymentMethod.checkoutSession!!, paymentMethod.checkoutConfiguration!!)
        support.waitFor("the drop-in result") { viewModel.uiState.value is UiState.Error }
        // 403 shows the backend refusing check-in while the booking is still unpaid.
        assertEquals(403, runBlocking { support.api.checkIn("5000102").code() })

        // The booking is marked paid before the finished result is handed over, so the later
        // check-in returns 204 where it earlier returned 403.
        backend.server.markPaid("5000102")
        // An "Authorised" finished result moves the state to Success, which carries the booking,
        // the route and the presenter taken from the args.
        viewModel.handleDropInResult(
            SessionDropInResult.Finished(SessionPaymentResult("session", "result", "data", "Authorised")),
        )
        assertEquals(
            UiState.Success(bookingAndHotel, ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN, PresentedBy.BOOKING_LIST),
            viewModel.uiState.value,
        )
        assertEquals(204, runBlocking { support.api.checkIn("5000102").code() })
    }
}
