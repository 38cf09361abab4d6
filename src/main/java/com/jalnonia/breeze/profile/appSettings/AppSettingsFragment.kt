/*
 * Shows an app settings screen built with Compose inside a fragment. Its rows navigate to
 * notification settings or mobile key settings, and each one sets the hosting activity's toolbar
 * title from view-model copy. On each composition it first checks the fragment arguments. An
 * onboarding flag or a non-empty notifications path sends the user straight to notification
 * settings, and those keys are then cleared so later compositions don't repeat the jump.
 */
package com.jalnonia.breeze.profile.appSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.RowSectionLink
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppSettingsFragment : Hilt_AppSettingsFragment() {

    private val appSettingsViewModel: AppSettingsViewModel by viewModels()

    @Composable
    fun AppSettingsUi() {
        // The host must be ProfileOptionsActivity, because the unchecked cast throws otherwise;
        // its binding is used to rewrite the toolbar title after each navigation.
        val activity = activity as ProfileOptionsActivity

        val activityNavigationArguments = arguments

        // Onboarding or a notifications link opens the notification settings directly
        if (
            activityNavigationArguments?.getBoolean(Constants.IS_ONBOARDING) == true
            || activityNavigationArguments?.getString(Constants.PATH_NOTIFICATIONS).isNullOrEmpty().not()
        ) {
            // Forwards both onboarding flags; a key missing from the Bundle reads as false, while
            // null arguments pass null values.
            navigateTo(
                this,
                R.id.action_fragment_app_settings_to_fragment_notifications,
                Constants.IS_ONBOARDING to activityNavigationArguments?.getBoolean(Constants.IS_ONBOARDING),
                Constants.IS_ONBOARDING_FROM_CHECKOUT to activityNavigationArguments?.getBoolean(Constants.IS_ONBOARDING_FROM_CHECKOUT)
            )
            activity.binding.layoutToolbar.tvTitle.text = appSettingsViewModel.profileSectionSettingsAppSettingsPushNotificationsTitle
            // This check runs again on every recomposition, so removing both keys keeps the
            // automatic redirect to a single time.
            activityNavigationArguments?.remove(Constants.IS_ONBOARDING)
            activityNavigationArguments?.remove(Constants.PATH_NOTIFICATIONS)
        }

        Column {
            RowSectionLink(
                icon = R.drawable.ic_enroll_toolbar,
                text = appSettingsViewModel.profileSectionSettingsAppSettingsPushNotificationsTitle,
                onClick = {
                    navigateTo(this@AppSettingsFragment, R.id.action_fragment_app_settings_to_fragment_notifications)
                    activity.binding.layoutToolbar.tvTitle.text = appSettingsViewModel.profileSectionSettingsAppSettingsPushNotificationsTitle
                }
            )
            // Opens mobile key settings through its action id with no arguments and sets the
            // toolbar title to match.
            RowSectionLink(
                icon = R.drawable.ic_mobile_keys_30x30,
                text = appSettingsViewModel.profileSectionSettingsAppSettingsMobileKeysTitle,
                onClick = {
                    navigateTo(this@AppSettingsFragment, R.id.action_fragment_app_settings_to_activity_mobile_key_settings)
                    activity.binding.layoutToolbar.tvTitle.text = appSettingsViewModel.profileSectionSettingsAppSettingsMobileKeysTitle
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // is not kept alive past the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    AppSettingsUi()
                }
            }
        }
    }
}
