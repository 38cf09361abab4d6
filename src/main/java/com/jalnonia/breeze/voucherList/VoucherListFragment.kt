/*
 * Shows a voucher list with a rating prompt as a Compose screen inside a fragment. Creating the
 * view first passes the fragment arguments to the voucher view model, then builds a ComposeView
 * that renders both view models' UI state. User actions come back through two callback objects.
 * Each one either calls a view model method or starts another activity: feedback, the Play Store,
 * or finishing the host activity.
 */
package com.jalnonia.breeze.voucherList

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.feedback.FeedbackActivity
import com.jalnonia.breeze.feature.review.CloseCause
import com.jalnonia.breeze.feature.review.ReviewViewModel
import com.jalnonia.breeze.feature.review.ui.ReviewDialogCallback
import com.jalnonia.breeze.voucherList.ui.list.VoucherListScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherListFragment : Hilt_VoucherListFragment() {

    /**
     * Both view models are scoped to this fragment through viewModels(), so they outlive
     * configuration changes and are shared by the callbacks below.
     */
    val viewModel: VoucherViewModel by viewModels()
    val reviewViewModel: ReviewViewModel by viewModels()

    fun redirectToFeedback() {
        val intent = Intent(requireContext(), FeedbackActivity::class.java)
        startActivity(intent)
    }

    /**
     * runCatching turns a failed launch, such as ActivityNotFoundException when no app handles
     * market URIs, into a failure Result instead of a crash; the Google Play callback ignores that
     * Result.
     */
    private fun redirectToPlayStore(): Result<Unit> {
        return runCatching {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=com.jalnonia.breeze")
                }
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle;
        // init runs again whenever the view is recreated.
        viewModel.init(arguments = requireArguments())

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it is
            // not kept after onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Collects only while the lifecycle is at least STARTED, recomposing on each
                    // emitted state.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    val reviewState by reviewViewModel.uiState.collectAsStateWithLifecycle()
                    VoucherListScreen(
                        uiState = state,
                        callback = object : VoucherCallback {
                            override fun onCloseClick() {
                                // activity is null once the fragment is detached, and then the
                                // click does nothing.
                                activity?.finish()
                            }

                            override fun refreshVoucherState() {
                                viewModel.refreshVoucherState()
                            }

                            override fun onRedeemVoucher() {
                                viewModel.onRedeemVoucher()
                            }

                            override fun onVoucherDialogClosed() {
                                viewModel.onVoucherDialogClosed()
                            }
                        },
                        reviewUiState = reviewState,
                        reviewCallback = object : ReviewDialogCallback {
                            override fun onClose(closeCause: CloseCause) {
                                reviewViewModel.closeDialog(closeCause)
                            }

                            override fun navigateToGooglePlay() {
                                // Tracking happens before the redirect, so the action is recorded
                                // even if the Play Store launch fails.
                                reviewViewModel.trackNavigationAction()
                                redirectToPlayStore()
                            }

                            override fun navigateToFeedback() {
                                reviewViewModel.trackNavigationAction()
                                redirectToFeedback()
                            }

                            override fun onStarClick(index: Int) {
                                reviewViewModel.onStarClicked(index)
                            }
                        }
                    )
                }
            }
        }
    }
}
