/*
 * Renders one ParkingChargerType with a single charger drawable and an upper-case title, passing
 * icon and title by name.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.facilities.ParkingChargerTypeUiState

@Composable
private fun ParkingChargerTypePreview() {
    ParkingChargerType(
        uiState = ParkingChargerTypeUiState(
            icon = R.drawable.ic_charger_ccs_type_2,
            title = "CCS COMBO TYPE 2",
        ),
    )
}
