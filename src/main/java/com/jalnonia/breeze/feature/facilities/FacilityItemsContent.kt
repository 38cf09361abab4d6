package com.jalnonia.breeze.feature.facilities

import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.Navigation
import com.jalnonia.breeze.feature.facilities.ui.FacilityItemsCallback
import com.jalnonia.breeze.feature.facilities.ui.FacilityItemsScreen

/**
 * The facility list fragment's content. Navigation goes through the NavController found from the
 * fragment's view: up, or to the tapped facility of this booking.
 */
@Composable
internal fun FacilityItemsContent(uiState: FacilityItemsUiState, view: View) {
    FacilityItemsScreen(
        uiState = uiState,
        callback = object : FacilityItemsCallback {
            override fun onNavigateUp() {
                Navigation.findNavController(view).navigateUp()
            }

            override fun onFacilityClicked(facilityId: String) {
                Navigation.findNavController(view).navigate(
                    FacilityItemsFragmentDirections.actionFragmentFacilityItemsToFragmentFacilityV2(facilityId, uiState.bookingId)
                )
            }
        },
    )
}
