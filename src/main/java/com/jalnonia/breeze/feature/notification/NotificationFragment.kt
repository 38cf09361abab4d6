/*
 * Hosts the notification screen as Compose content inside ProfileOptionsActivity. The uiState flow
 * from the fragment-scoped view model is collected while the lifecycle is at least started. Each
 * emitted state drives NotificationScreenWrapper and also switches the activity's toolbar between
 * a close icon for onboarding and a back icon otherwise. User actions go back to the view model
 * through the callback, except "not now", which navigates up.
 */
package com.jalnonia.breeze.feature.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.notification.ui.NotificationCallback
import com.jalnonia.breeze.feature.notification.ui.NotificationScreenWrapper
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.utils.invisible
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {
    /**
     * The cast is lazy and assumes the host is ProfileOptionsActivity; any other host throws
     * ClassCastException on the first toolbar update.
     */
    private val profileOptionsActivity by lazy { activity as ProfileOptionsActivity }
    /**
     * Scoped to this fragment, so the view model and its state go away with the fragment rather
     * than being shared with the activity.
     */
    private val viewModel: NotificationViewModel by viewModels(ownerProducer = { this })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so a recreated
            // view composes fresh content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
                    // Runs during composition, so the toolbar and its listeners are set again on
                    // every recomposition of this block, not only when the state type changes.
                    setToolbar(isOnboarding = uiState is NotificationUiState.OnBoarding)
                    NotificationScreenWrapper(
                        uiState = uiState,
                        callback = object : NotificationCallback {
                            override fun onTurnOnNotifications() = viewModel.turnOnNotifications()
                            override fun onNotNow() = this@NotificationFragment.navigateUp()
                            override fun onMarketingPushCheckedChange(isChecked: Boolean) =
                                viewModel.onMarketingPushCheckedChange(isChecked)

                            override fun onStayRemindersPushCheckedChange(isChecked: Boolean) =
                                viewModel.onStayRemindersPushCheckedChange(isChecked)
                        }
                    )
                }
            }
        }
    }

    /**
     * Each branch shows one icon, hides the other and sends its click to the activity's back
     * dispatcher, so close and back act the same.
     */
    private fun setToolbar(isOnboarding: Boolean) {
        if (isOnboarding) {
            profileOptionsActivity.binding.layoutToolbar.ivBack.invisible()
            profileOptionsActivity.binding.layoutToolbar.ivClose.visible()
            profileOptionsActivity.binding.layoutToolbar.ivClose.setOnClickListener {
                profileOptionsActivity.onBackPressedDispatcher.onBackPressed()
            }
        } else {
            profileOptionsActivity.binding.layoutToolbar.ivClose.invisible()
            profileOptionsActivity.binding.layoutToolbar.ivBack.visible()
            profileOptionsActivity.binding.layoutToolbar.ivBack.setOnClickListener {
                profileOptionsActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from another screen or app, not only when the
        // fragment is first shown.
        viewModel.handleNotificationState()
    }
}
