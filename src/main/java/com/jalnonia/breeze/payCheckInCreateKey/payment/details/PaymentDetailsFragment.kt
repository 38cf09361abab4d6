/*
 * Shows a read-only summary of one booking and its hotel, built with Jetpack Compose inside a
 * Fragment. The booking comes from the fragment's arguments, and every label text comes from
 * PaymentDetailsViewModel. onCreateView returns a ComposeView whose content is PaymentDetails
 * wrapped in AppTheme. PaymentDetails lays out a hotel header, the bill amounts, the arrival and
 * departure dates and a guest section from those two sources. The booking is read lazily, once,
 * the first time composition uses it.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.GuestSection
import com.jalnonia.breeze.core.ui.component.GuestSectionUiState
import com.jalnonia.breeze.core.ui.component.HotelSection
import com.jalnonia.breeze.core.ui.component.HotelSectionUiState
import com.jalnonia.breeze.core.ui.component.ImageTitleDescriptionRow
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentDetailsFragment : Hilt_PaymentDetailsFragment() {

    /**
     * Scoped to this fragment and created on first access; only its text properties are read here,
     * as row and section titles.
     */
    private val paymentDetailsViewModel: PaymentDetailsViewModel by viewModels()

    private val args: PaymentDetailsFragmentArgs by navArgs()

    // Prefer the booking passed directly in the arguments bundle, fall back to the nav args
    private val bookingAndHotel: BookingAndHotel? by lazy {
        // Being lazy, the bundle is read once on first use and the result is reused on
        // recomposition; the value is null only when both sources give null.
        arguments?.getParcelable<BookingAndHotel>("bookingAndHotel") ?: args.bookingAndHotel
    }

    /**
     * Reads bookingAndHotel on every composition; missing hotel fields fall back to empty strings,
     * while missing booking fields pass null as row descriptions.
     */
    @Composable
    fun PaymentDetails() {
        Column(
            modifier = Modifier
                .background(backgroundSecondary)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            ) {
                HotelSection(
                    uiState = HotelSectionUiState(
                        hotelName = bookingAndHotel?.hotel?.name ?: "",
                        city = bookingAndHotel?.hotel?.address?.city ?: "",
                        imageUrl = bookingAndHotel?.hotel?.arImages?.firstOrNull()?.urls?.firstOrNull { it.aspectRatio == "AR_1_1" }?.url
                            ?: ""
                    ),
                    modifier = Modifier.padding(top = 16.dp)
                )
                SeparatorStrokeTintDisabledContrast(Modifier.padding(top = 16.dp))
                // Total and remaining amounts use the booking's preformatted strings, so no
                // currency formatting happens here.
                ImageTitleDescriptionRow(
                    modifier = Modifier.padding(top = 32.dp),
                    iconRes = R.drawable.ic_shield_money,
                    title = paymentDetailsViewModel.genericTotalBill,
                    description = bookingAndHotel?.booking?.formattedTotalPrice
                )
                ImageTitleDescriptionRow(
                    modifier = Modifier.padding(top = 32.dp),
                    iconRes = R.drawable.ic_money,
                    title = paymentDetailsViewModel.genericRemainingBalanceDescriptive,
                    description = bookingAndHotel?.booking?.formattedRemainingPrice
                )
                SeparatorStrokeTintDisabledContrast(Modifier.padding(top = 32.dp))
                // The booking formats its own dates; a null booking leaves the description null.
                ImageTitleDescriptionRow(
                    modifier = Modifier.padding(top = 32.dp),
                    iconRes = R.drawable.ic_calendar_check_in,
                    title = paymentDetailsViewModel.myStaysBookingDetailsArrivalTitle,
                    description = bookingAndHotel?.booking?.arrivalFullWeekDayAndDateAndYear()
                )
                ImageTitleDescriptionRow(
                    modifier = Modifier.padding(top = 32.dp),
                    iconRes = R.drawable.ic_calendar_check_in_out,
                    title = paymentDetailsViewModel.myStaysBookingDetailsDepartureTitle,
                    description = bookingAndHotel?.booking?.departureFullWeekDayAndDateAndYear()
                )
                SeparatorStrokeTintDisabledContrast(Modifier.padding(top = 32.dp))
                val booking = bookingAndHotel?.booking!!
                GuestSection(
                    uiState = GuestSectionUiState(
                        guestTitle = bookingAndHotel?.booking?.rooms?.firstOrNull()?.roomTypeDescription ?: "",
                        guestDescription = bookingAndHotel?.booking?.rooms?.firstOrNull()?.primaryGuest?.name ?: "",
                        adults = booking.adults,
                        children = booking.children,
                        infants = booking.infants,
                        adultsTitle = paymentDetailsViewModel.myStaysBookingDetailsAdultsTitle,
                        childrenTitle = paymentDetailsViewModel.myStaysBookingDetailsChildrenTitle,
                        infantsTitle = paymentDetailsViewModel.myStaysBookingDetailsInfantsTitle,
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // for a fragment follows its view rather than the fragment itself, so a recreated view
            // gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    PaymentDetails()
                }
            }
        }
    }
}
