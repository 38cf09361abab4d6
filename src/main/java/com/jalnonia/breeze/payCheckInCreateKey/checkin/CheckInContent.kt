package com.jalnonia.breeze.payCheckInCreateKey.checkin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalnonia.breeze.R
import com.jalnonia.breeze.payCheckInCreateKey.checkin.ui.CheckInScreen
import com.jalnonia.breeze.shared.utils.navigateUp

/**
 * Joins the check-in screen to its fragment: a tap checks in, and the action the view model
 * answers with picks the next step. A hotel with Google Wallet gets its key in the wallet.
 */
@Composable
fun CheckInContent(
    uiState: State<CheckInUiState>,
    checkInFragment: CheckInFragment,
) {
    CheckInScreen(
        uiState = uiState.value,
        onCheckIn = {
            checkInFragment.viewModel.checkIn { actionState ->
                when (actionState) {
                    ActionState.NavigateUp -> checkInFragment.navigateUp()
                    ActionState.CreateMobileKey ->
                        checkInFragment.navigateTo(R.id.action_fragment_check_in_to_fragment_create_mobile_key)
                    ActionState.LoadMobileKey ->
                        if (checkInFragment.viewModel.bookingAndHotel?.hotel?.hasGoogleWallet == true) {
                            checkInFragment.navigateToWallet()
                        } else {
                            checkInFragment.navigateTo(R.id.action_fragment_check_in_to_fragment_load_mobile_key)
                        }
                }
            }
        },
    )
}
