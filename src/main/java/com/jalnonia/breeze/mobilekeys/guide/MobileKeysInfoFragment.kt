/*
 * Shows a Compose-based mobile keys info screen whose state comes from MobileKeysInfoViewModel.
 * The view model is initialized from the fragment arguments before the ComposeView is built, so
 * the composition reads state from an initialized model. The composable gets both the collected UI
 * state and the fragment itself. The CTA handler either returns a result to the calling activity
 * or starts the key-creation flow, depending on how the screen was presented.
 */
package com.jalnonia.breeze.mobilekeys.guide

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileKeysInfoFragment : Hilt_MobileKeysInfoFragment() {

    private val viewModel: MobileKeysInfoViewModel by viewModels()

    private fun navigateToCreateMobileKey() {
        // Forwards the booking-and-hotel data and the presenter kind from the view model, and
        // marks the flow as CREATE_MOBILE_KEY.
        navigateTo(
            this,
            R.id.action_nav_mobile_keys_guide_to_nav_mobile_keys_create,
            Constants.BOOKING_AND_HOTEL to viewModel.bookingAndHotel,
            Constants.PRESENTED_BY to viewModel.presentedBy,
            Constants.VIA_PAY_OR_CHECK_IN_OR_CREATE to ViaPayOrCheckInOrCreate.CREATE_MOBILE_KEY
        )
    }

    fun navigateToMobileKeyGuide() {
        navigateTo(this, R.id.action_nav_mobile_keys_info_to_nav_mobile_keys_guide)
    }

    /**
     * With PAYMENT_CHECK_IN_AND_CREATE_KEY, the host activity reports RESULT_OK to its caller and
     * closes; every other presentedBy value takes the else branch, which closes the activity and
     * navigates to key creation.
     */
    fun onClickMobileKeyCTA() {
        when (viewModel.presentedBy) {
            PresentedBy.PAYMENT_CHECK_IN_AND_CREATE_KEY -> {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> {
                // finish() only schedules teardown, so the navigation call below still runs.
                activity?.finish()
                navigateToCreateMobileKey()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws IllegalStateException when the fragment has no arguments; init
        // runs on each view creation, before uiState is read.
        viewModel.init(requireArguments())

        return ComposeView(requireContext())
            .apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // which ties it to the fragment view's lifecycle.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // Collection happens only while the lifecycle is at least STARTED.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    AppTheme {
                        mobileKeysInfoContent(uiState, this@MobileKeysInfoFragment)
                    }
                }
            }
    }

}
