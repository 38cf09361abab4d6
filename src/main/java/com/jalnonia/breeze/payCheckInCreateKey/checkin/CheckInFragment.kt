/*
 * Fragment that shows the check-in screen in Compose. It passes its arguments to the view model,
 * renders CheckInContent from the view model's uiState, and offers navigation helpers that
 * CheckInContent can call through the fragment reference. Each helper builds navigation arguments
 * from the view model, gets the step from the host activity's goToStep, and then records the
 * completed check-in and shows a toast.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.showWith
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckInFragment : Hilt_CheckInFragment() {
    /**
     * Scoped to this fragment, so the state outlives view recreation but not the fragment.
     */
    internal val viewModel: CheckInViewModel by viewModels()

    /**
     * The step is null when the fragment has no activity, because the cast is to a nullable type.
     */
    internal fun navigateTo(@IdRes action: Int) {
        com.jalnonia.breeze.shared.utils.navigateTo(
            this,
            action,
            "bookingAndHotel" to viewModel.bookingAndHotel,
            "presentedBy" to viewModel.presentedBy,
            "via_pay_or_check_in_or_create" to viewModel.viaPayOrCheckInOrCreate,
            "step" to (activity as PaymentCheckInCreateKeyActivity?)?.goToStep(viewModel.step),
        )
        showCheckInCompleteToast()
    }

    internal fun navigateToWallet() {
        val bookingId = viewModel.bookingAndHotel?.booking?.bookingId
        // Falls back to "-" when there is no booking, no rooms, or no room number on the first
        // room.
        val roomNumber = viewModel.bookingAndHotel?.booking?.rooms?.firstOrNull()?.roomNumber ?: "-"

        com.jalnonia.breeze.shared.utils.navigateTo(
            this,
            R.id.action_fragment_check_in_to_fragment_wallet,
            "bookingId" to bookingId,
            "isCheckInFlow" to true,
            "roomNumber" to roomNumber,
            "step" to (activity as PaymentCheckInCreateKeyActivity?)?.goToStep(viewModel.step),
        )
        showCheckInCompleteToast()
    }

    private fun showCheckInCompleteToast() {
        // This runs before the early returns below, so check-in completion is recorded even when
        // the toast is skipped.
        viewModel.registerCheckInCompleted()

        Toast(context).showWith(
            inflater = layoutInflater,
            appPreferences = appPreferences,
            viaPayOrCheckInOrCreate = viewModel.viaPayOrCheckInOrCreate ?: return,
            presentedBy = viewModel.presentedBy ?: return,
            mobileKeysManager = mobileKeysManager,
            text = viewModel.createKeyCheckedIn,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bundle = requireArguments()
        // Must run before setContent so the first uiState already reflects the arguments.
        // requireArguments throws if none were supplied.
        viewModel.init(bundle)
        return ComposeView(requireContext()).apply {
            // Frees the composition when the fragment's view is destroyed rather than when the
            // fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Stops collecting while the lifecycle is below STARTED.
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    CheckInContent(
                        uiState = uiState,
                        checkInFragment = this@CheckInFragment,
                    )
                }
            }
        }
    }
}
