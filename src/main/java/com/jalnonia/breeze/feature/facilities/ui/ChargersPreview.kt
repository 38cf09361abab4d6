/*
 * Renders the Chargers composable with a fixed title and five charger entries, each pairing a
 * drawable resource with a label.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.facilities.ParkingChargerTypeUiState

@Composable
private fun ChargersPreview() {
    // Each ParkingChargerTypeUiState is built positionally as drawable then title, the same order
    // ParkingChargerTypePreview passes by name as icon and title.
    Chargers(
        title = "Electric Charger Types",
        uiStates = listOf(
            ParkingChargerTypeUiState(R.drawable.ic_charger_ccs_type_2, "CCS Combo Type 2"),
            ParkingChargerTypeUiState(R.drawable.ic_charger_type_2, "Type 2"),
            ParkingChargerTypeUiState(R.drawable.ic_charge_type_1, "Type 1"),
            ParkingChargerTypeUiState(R.drawable.ic_charger_type_ccs_type_1, "CCS Combo Type 1"),
            ParkingChargerTypeUiState(R.drawable.ic_charger_chademo, "CHADEMO"),
        ),
    )
}
