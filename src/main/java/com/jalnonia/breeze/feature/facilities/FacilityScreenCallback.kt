/*
 * Implements the facilities screen callback by forwarding most clicks to FacilityFragment's
 * internal handlers. A booking click first records an event on the fragment's view model and then
 * opens the URL through Compose's UriHandler.
 */
package com.jalnonia.breeze.feature.facilities

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.Navigation
import com.jalnonia.breeze.feature.facilities.ui.FacilitiesScreenCallback

class FacilityScreenCallback(
    private val fragment: FacilityFragment,
    private val uriHandler: UriHandler,
    private val composeView: ComposeView
): FacilitiesScreenCallback {
    override fun onBookingLinkClick(bookingUrl: String) {
        // Recorded before opening the URL, so the event fires even if openUri fails.
        fragment.viewModel.eventCtaBookFacility()
        uriHandler.openUri(bookingUrl)
    }

    override fun onCallClick(phoneNumber: String) = fragment.onCallClick( phoneNumber)

    override fun onCopyClick(address: String, message: String) = fragment.onCopyClick(address, message)

    override fun onDirectionsClick(address: String) = fragment.onDirectionsClick(address)

    override fun onEmailClick(email: String) = fragment.onEmailClick(email)

    override fun onNavigateUp() {
        // The NavController is looked up from the hosting view on every call, so the view must sit
        // inside a navigation host.
        val navController = Navigation.findNavController(composeView)
        navController.navigateUp()
    }


}
