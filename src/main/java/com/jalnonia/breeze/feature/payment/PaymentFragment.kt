/*
 * Hosts the payment screen as Compose content inside a fragment, drawing it from the view model's
 * UI state and sending screen events back through a callback object that calls into this fragment.
 * A payment dialog is started through the Adyen drop-in using a launcher held in a field, and its
 * result is passed on to the view model. After a successful payment the fragment either moves on
 * to check-in or check-out, passing along the booking and the step, or asks the host activity to
 * refresh bookings and navigates up.
 */
package com.jalnonia.breeze.feature.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.SessionDropInResult
import com.adyen.checkout.sessions.core.CheckoutSession
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.payment.ui.PaymentScreen
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.listener.RefreshBookingsListener
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {

    internal val viewModel: PaymentViewModel by viewModels()
    /**
     * The listener is resolved lazily, on first use, because the activity is not attached while
     * the fragment is being constructed. It is null when the host does not implement the
     * interface, and then no refresh is requested.
     */
    private val refreshBookingsListener by lazy { activity as? RefreshBookingsListener }
    /**
     * The launcher is created in a field initializer, so it exists before any payment starts. Each
     * drop-in result, including a null one, ends up in deliverDropInResult.
     */
    private val dropInLauncher = DropIn.registerForDropInResult(this) { result: SessionDropInResult? -> deliverDropInResult(result) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so the screen only picks
                // up new state while it is visible.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    PaymentScreen(state, callback = PaymentFragmentScreenCallback(this@PaymentFragment))
                }
            }
        }
    }

    internal fun navigateToPaymentDetails(bookingAndHotel: BookingAndHotel) {
        // The slide animation is applied after navigate returns and replaces the pending
        // transition into the payment-details activity.
        findNavController().navigate(PaymentFragmentDirections.actionFragmentPaymentToActivityPaymentDetails(bookingAndHotel, NavigateOption.PAYMENT_DETAILS))
            .also { activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out) }
    }

    internal fun onPaymentSuccess(
        bookingAndHotel: BookingAndHotel?,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?,
        presentedBy: PresentedBy?,
    ) {
        // The branch depends on how the flow was entered; a null value, or any other value, falls
        // through to the refresh-and-go-back branch.
        when (viaPayOrCheckInOrCreate) {
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> navigateTo(
                this,
                R.id.action_fragmentPayment_to_fragmentCheckIn,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to presentedBy,
                "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
                "step" to (activity as PaymentCheckInCreateKeyActivity?)?.goToStep(0),
            )

            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> navigateTo(
                this,
                R.id.action_fragmentPayment_to_fragmentCheckOut,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to presentedBy,
                "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
                "step" to (activity as PaymentCheckInCreateKeyActivity?)?.goToStep(0),
            )

            else -> {
                // The refresh is requested before leaving, so the previous screen reloads the
                // bookings with backoff until the payment shows in the balance.
                refreshBookingsListener?.refreshBookings(exponential = true)
                navigateUp()
            }
        }
    }

    internal fun openPaymentDialog(checkoutSession: CheckoutSession, checkoutConfiguration: CheckoutConfiguration) {
        // The result of this payment does not come back from this call; it arrives later through
        // dropInLauncher.
        DropIn.startPayment(requireContext(), dropInLauncher, checkoutSession, checkoutConfiguration)
    }

    companion object {

        /**
         * Passes the drop-in result unchanged to the view model, even when it is null.
         */
        private fun PaymentFragment.deliverDropInResult(sessionDropInResult: SessionDropInResult?) {
            viewModel.handleDropInResult(sessionDropInResult)
        }
    }
}
