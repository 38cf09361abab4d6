/*
 * Routes the notification feature's UI state to one of two screens inside a full-size,
 * horizontally centred column. An OnBoarding state shows the onboarding screen. A Settings state
 * shows the settings screen, after first calling CheckPermission for notification posting on
 * Android 13 and later. The same callback goes to whichever screen is shown. A preview renders the
 * wrapper once for each state from the parameter provider.
 */
package com.jalnonia.breeze.feature.notification.ui

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.jalnonia.breeze.core.ui.component.CheckPermission
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.notification.NotificationUiState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationScreenWrapper(uiState: NotificationUiState, callback: NotificationCallback) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        when (uiState) {
            is NotificationUiState.OnBoarding -> {
                NotificationOnboardingScreen(uiState = uiState, callback = callback)
            }

            is NotificationUiState.Settings -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // devices skip the check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CheckPermission(Manifest.permission.POST_NOTIFICATIONS)
                }
                NotificationSettingsScreen(uiState = uiState, callback = callback)
            }
        }
    }
}

@DevicePreviews
@Composable
private fun NotificationScreen_preview(
    @PreviewParameter(NotificationUiStateParameterProvider::class) uiState: NotificationUiState
) {
    AppTheme {
        // Every callback is a no-op, so taps in the preview change nothing.
        NotificationScreenWrapper(uiState = uiState, object : NotificationCallback {
            override fun onMarketingPushCheckedChange(isChecked: Boolean) = Unit
            override fun onStayRemindersPushCheckedChange(isChecked: Boolean) = Unit
            override fun onTurnOnNotifications() = Unit
            override fun onNotNow() = Unit
        })
    }
}
