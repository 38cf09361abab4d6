/*
 * Hosts the booking payment tab as a Compose screen inside a Fragment. newInstance puts the
 * booking into the arguments. onCreateView passes those arguments to the view model before it
 * builds the ComposeView. The view's content collects the view model's UI state and renders
 * PaymentTabScreen. Tapping pay navigates through the booking pager's generated directions with
 * data read from the view model.
 */
package com.jalnonia.breeze.myStays.myBooking.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragmentDirections
import com.jalnonia.breeze.myStays.myBooking.payment.ui.PaymentTabScreen
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentTabFragment : Hilt_PaymentTabFragment() {

    private val viewModel: PaymentTabViewModel by viewModels()

    companion object {
        fun newInstance(booking: BookingAndHotel?): PaymentTabFragment {
            return PaymentTabFragment().apply {
                // The booking may be null and is stored as is under the bookingAndHotel key.
                arguments = bundleOf(
                    "bookingAndHotel" to booking,
                )
            }
        }
    }

    /**
     * Passed to PaymentTabScreen as its pay callback.
     */
    fun onClickPayRemainingBalance() {
        // The booking and the payment data are read at tap time, so they reflect whatever init has
        // set. BOOKING_VIEW is passed as the screen the flow was opened from.
        val action = MyBookingPagerFragmentDirections.actionFragmentBookingPagerToActivityPaymentCheckInCreateKey(
            viewModel.bookingAndHotel,
            PresentedBy.BOOKING_VIEW,
            viewModel.getViaPaymentData(),
        )
        findNavController().navigate(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs again each time the view is recreated. requireArguments throws if the fragment was
        // built without arguments, for example when newInstance was not used.
        viewModel.init(requireArguments())

        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than to the fragment, so the
            // composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, so the screen does not
                // receive updates in the background.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    PaymentTabScreen(uiState, ::onClickPayRemainingBalance)
                }
            }
        }
    }
}
