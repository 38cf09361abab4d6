/*
 * Shows a progress screen while the view model fetches a booking, an error screen with retry if
 * the fetch fails, and on success picks the flow for that booking and moves to the next screen.
 * onViewCreated reads the booking id, flow value and step from the arguments, starts the fetch and
 * copies the view model's request status into a Compose state. When that state becomes SUCCESS,
 * the composable launches onSuccess. onSuccess reads the loaded booking and hotel, may rewrite the
 * flow for deep links, tells the host activity, and navigates once, guarded by the routed flag.
 */
package com.jalnonia.breeze.payCheckInCreateKey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.FullscreenError
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The fields below are set from the arguments in onViewCreated and read later by onSuccess and
 * navigateTo, so the destination receives their values as they stand when navigation happens.
 */
@AndroidEntryPoint
class LoadBookingFragment : Hilt_LoadBookingFragment() {
    private val loadBookingViewModel: LoadBookingViewModel by viewModels()

    private var bookingId: String? = null
    /**
     * Stays null until onSuccess reads it from the view model, and is forwarded to the next screen
     * as it is.
     */
    var bookingAndHotel: BookingAndHotel? = null
    private var viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? = null
    /**
     * Only forwarded to the next screen; a missing argument gives 0.
     */
    private var step: Int = 0
    /**
     * Read on first use, which comes after the arguments exist; a missing key gives null, and then
     * no deep-link rewriting happens.
     */
    private val presentedBy: PresentedBy? by lazy {
        arguments?.getSerializable("presentedBy") as PresentedBy?
    }

    private val emailForReceipt: String? by lazy {
        arguments?.getString("emailForReceipt")
    }

    @Composable
    fun ErrorScreen() {
        FullscreenError(
            title = loadBookingViewModel.getGenericError(),
            description = loadBookingViewModel.getGenericErrorMessage(),
            buttonText = loadBookingViewModel.getGenericTryAgain(),
            onClick = { getBookingDetails() }
        )
    }

    @Composable
    fun LoadingScreen() {
        ProgressbarWithText(
            text = loadBookingViewModel.getGenericLoading()
        )
    }

    /**
     * Starts at LOADING so the first frame shows progress before the view model reports anything.
     */
    private val requestStatus: MutableState<RequestStatus> = mutableStateOf(RequestStatus.LOADING)

    /**
     * Set just before navigating, so later STARTED re-entries or a second SUCCESS effect return
     * early instead of navigating again.
     */
    private var routed = false

    @Composable
    fun LoadBookingUi() {
        // Any status other than LOADING or SUCCESS shows the error screen, whose retry calls
        // getBookingDetails again.
        when (requestStatus.value) {
            RequestStatus.LOADING -> LoadingScreen()
            // The effect keyed on Unit runs once each time this branch enters composition; if it
            // enters again after an error and retry, routed stops a second navigation.
            RequestStatus.SUCCESS -> LaunchedEffect(Unit) { onSuccess() }
            else -> ErrorScreen()
        }
    }

    private fun observeBookingAndHotel() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        loadBookingViewModel.requestStatus.observe(viewLifecycleOwner) { status ->
            requestStatus.value = status
        }
    }

    /**
     * A null id closes the host activity instead of fetching.
     */
    private fun getBookingDetails() = bookingId?.let {
        loadBookingViewModel.getBookingDetails(it)
    } ?: requireActivity().finish()

    private fun onSuccess() = viewLifecycleOwner.lifecycleScope.launch {
        // Reruns the whole block each time the view returns to STARTED, until routing has
        // happened once.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (routed) return@repeatOnLifecycle
            bookingId?.let {
                bookingAndHotel = loadBookingViewModel.getBookingAndHotelValue(it)
            } ?: requireActivity().finish()

            // Only deep-link entries get their flow rewritten; other entries keep the flow passed
            // in the arguments.
            if (presentedBy == PresentedBy.DEEP_LINK) {
                when {
                    // An outstanding balance without a payment impediment routes through payment first
                    bookingAndHotel?.hasRemainingBalance() == true &&
                        bookingAndHotel?.booking?.hasPaymentImpediment == false -> {
                        // Example: a deep link with CHECK_OUT, a remaining balance, no payment
                        // impediment and a hotel with a minibar becomes
                        // MINIBAR_THEN_PAY_THEN_CHECKOUT, and without a minibar it becomes
                        // PAY_THEN_CHECK_OUT. Other flows stay unchanged here.
                        when (viaPayOrCheckInOrCreate) {
                            ViaPayOrCheckInOrCreate.CHECK_IN -> viaPayOrCheckInOrCreate =
                                ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN
                            ViaPayOrCheckInOrCreate.CHECK_OUT -> {
                                val hasMiniBar: Boolean =
                                    bookingAndHotel?.hotel?.hasMiniBar ?: false
                                if (hasMiniBar) {
                                    viaPayOrCheckInOrCreate =
                                        ViaPayOrCheckInOrCreate.MINIBAR_THEN_PAY_THEN_CHECKOUT
                                } else {
                                    viaPayOrCheckInOrCreate =
                                        ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT
                                }
                            }

                            else -> {}
                        }
                    }

                    // Reached only when the balance branch did not match, so a CHECK_OUT with no
                    // balance due and a minibar becomes MINIBAR_CHECKOUT.
                    viaPayOrCheckInOrCreate == ViaPayOrCheckInOrCreate.CHECK_OUT -> {
                        val hasMiniBar: Boolean = bookingAndHotel?.hotel?.hasMiniBar ?: false
                        if (hasMiniBar) {
                            viaPayOrCheckInOrCreate = ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT
                        }
                    }

                }
            }

            (activity as? PaymentCheckInCreateKeyActivity)?.handleState(
                viaPayOrCheckInOrCreate,
                bookingAndHotel
            )

            // The host activity has already received the final flow and booking by this point. A
            // null flow falls to the else branch, so no navigation happens.
            routed = true
            when (viaPayOrCheckInOrCreate) {
                ViaPayOrCheckInOrCreate.CHECK_IN -> navigateTo(R.id.action_fragment_loadBooking_to_fragment_checkIn)
                ViaPayOrCheckInOrCreate.CHECK_OUT -> navigateTo(R.id.action_fragment_loadBooking_to_fragment_checkOut)
                // Both minibar flows open the same destination, and the flow value passed along
                // tells them apart.
                ViaPayOrCheckInOrCreate.MINIBAR_THEN_PAY_THEN_CHECKOUT -> { navigateTo(R.id.action_fragment_loadBooking_to_fragment_minibarCheckOut) }
                ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT -> { navigateTo(R.id.action_fragment_loadBooking_to_fragment_minibarCheckOut) }
                ViaPayOrCheckInOrCreate.CREATE_MOBILE_KEY -> navigateTo(R.id.action_fragment_loadBooking_to_fragment_loadMobileKey)
                ViaPayOrCheckInOrCreate.PAY, ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN,
                ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> {
                    if (
                        bookingAndHotel != null &&
                        presentedBy != null &&
                        viaPayOrCheckInOrCreate != null
                    ) {
                        // The payment route passes only these three values, not emailForReceipt or
                        // step, and navigates only when all three are non-null.
                        findNavController().navigate(
                            R.id.action_fragment_loadBooking_to_fragment_payment,
                            bundleOf(
                                "bookingAndHotel" to bookingAndHotel,
                                "presentedBy" to presentedBy,
                                "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
                            )
                        )
                    }

                }

                ViaPayOrCheckInOrCreate.PAYMENT_IMPENDIMENT -> { navigateTo(R.id.action_fragment_loadBooking_to_fragment_paymentImpendiment) }

                else -> {}
            }
        }
    }

    /**
     * Reads every field at call time, so the destination gets the flow as rewritten in onSuccess.
     */
    fun navigateTo(action: Int) {
        // The member shadows the shared helper of the same name, so the helper is called by its
        // full name.
        com.jalnonia.breeze.shared.utils.navigateTo(
            this,
            action,
            "bookingAndHotel" to bookingAndHotel,
            "presentedBy" to presentedBy,
            "emailForReceipt" to emailForReceipt,
            "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
            "step" to step
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LoadBookingUi()
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id inside a passed booking is used before the plain bookingId argument.
        val passedBookingAndHotel = arguments?.getParcelable<BookingAndHotel>("bookingAndHotel")
        val bookingId = passedBookingAndHotel?.booking?.bookingId

        this.bookingId = bookingId
            ?: arguments?.getString("bookingId")
            ?: ""

        viaPayOrCheckInOrCreate =
            arguments?.getSerializable("via_pay_or_check_in_or_create") as ViaPayOrCheckInOrCreate?

        step = arguments?.getInt("step") ?: 0

        // The fetch starts before observing. LiveData hands the latest status to an observer when
        // it attaches, so a result that arrives first is still shown.
        getBookingDetails()
        observeBookingAndHotel()
    }
}
