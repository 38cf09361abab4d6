/*
 * Shows one booking's details as a Compose screen inside a fragment, and turns the screen's
 * callbacks into navigation and clipboard actions. The booking arrives in the arguments bundle,
 * and the view model receives that bundle before any content is composed. The screen renders the
 * view model's state flow and reports its scroll position back. Add-on taps branch on how many
 * purchased add-ons the view model holds.
 */
package com.jalnonia.breeze.myStays.myBooking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragmentDirections
import com.jalnonia.breeze.myStays.myBooking.details.ui.BookingDetailsCallback
import com.jalnonia.breeze.myStays.myBooking.details.ui.BookingDetailsScreen
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.copyToClipBoard
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingDetailsFragment : Hilt_BookingDetailsFragment() {

    companion object {
        fun newInstance(booking: BookingAndHotel?): BookingDetailsFragment {
            return BookingDetailsFragment().apply {
                // The key matches the one the add-on navigation passes on; a null booking is still
                // stored, as a null entry.
                arguments = bundleOf("bookingAndHotel" to booking)
            }
        }
    }

    /**
     * Scoped to this fragment, so it outlives view recreation and init runs again on the same
     * instance each time the view is rebuilt.
     */
    val viewModel: BookingDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.init(requireArguments())

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    val state = viewModel.uiState.collectAsStateWithLifecycle()
                    val scrollState = rememberScrollState()
                    // Rewritten on each recomposition, so the view model knows whether the content
                    // is scrolled away from the top.
                    viewModel.canScrollUp.value = scrollState.canScrollBackward

                    BookingDetailsScreen(
                        uiState = state.value,
                        scrollState = scrollState,
                        callback = object : BookingDetailsCallback {
                            override fun onChangeOrCancelBooking() = onClickMakeChanges()
                            override fun onClickNavigateToAddons() = this@BookingDetailsFragment.onClickNavigateToAddons()
                            override fun onCopyText(confirmationText: String, copyMessage: String) = this@BookingDetailsFragment.onCopyText(confirmationText, copyMessage)
                        },
                    )
                }
            }
        }
    }

    private fun onClickMakeChanges() {
        // The action comes from the pager's directions, so it resolves only while the nav
        // controller's current destination is the booking pager.
        val action = MyBookingPagerFragmentDirections.actionFragmentBookingPagerToFragmentMakeChanges(viewModel.bookingAndHotel)
        findNavController().navigate(action)
    }

    private fun onClickNavigateToAddons() {
        val addons = viewModel.addonsBody?.purchasedAddons ?: emptyList()
        // With three add-ons, the list screen opens with the whole list; with one, the list is
        // skipped and its details open, flagged as purchased.
        if (addons.size > 1) {
            navigateTo(
                this,
                R.id.action_fragmentBookingPager_to_navigation_my_stays_addons,
                "bookingAndHotel" to viewModel.bookingAndHotel,
                "addons" to viewModel.addonsBody?.purchasedAddons,
            )
        } else {
            navigateTo(
                this,
                R.id.action_fragmentBookingPager_to_fragmentAddonDetails,
                "bookingAndHotel" to viewModel.bookingAndHotel,
                "addon" to addons[0],
                "isPurchasedAddon" to true,
            )
        }
    }

    private fun onCopyText(confirmationText: String, copyText: String) {
        // Both strings pass through unchanged, in the same order, to the context clipboard helper.
        requireContext().copyToClipBoard(confirmationText, copyText)
    }
}
