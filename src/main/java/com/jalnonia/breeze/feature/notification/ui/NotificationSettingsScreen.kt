/*
 * Shows two switch rows, one for marketing pushes and one for stay-reminders pushes. Their checked
 * states come from the Settings state, and their toggles go to the callback. While notifications
 * are disabled, both switches are disabled. Each whole row then becomes clickable and asks the
 * user to turn notifications on instead.
 */
package com.jalnonia.breeze.feature.notification.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.core.ui.component.SwitchWithText
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.notification.NotificationUiState
import com.jalnonia.breeze.R

/**
 * Test tags for each row and its switch, internal so tests in the module can find these nodes.
 */
internal const val MARKETING_PUSH_COLUMN_TAG = "MARKETING_PUSH_COLUMN_TAG"
internal const val MARKETING_PUSH_SWITCH_TAG = "MARKETING_PUSH_SWITCH_TAG"
internal const val STAY_REMINDERS_PUSH_COLUMN_TAG = "STAY_REMINDERS_PUSH_COLUMN_TAG"
internal const val STAY_REMINDERS_PUSH_SWITCH_TAG = "STAY_REMINDERS_PUSH_SWITCH_TAG"

@Composable
fun NotificationSettingsScreen(
    uiState: NotificationUiState.Settings,
    callback: NotificationSettingsCallback
) {
    Column(modifier = Modifier.fillMaxContentWidth()) {
        // Inside run the receiver is the empty Modifier, so clickable is added only when
        // notifications are off; otherwise the Modifier passes through unchanged. testTag is
        // chained after run, so the row is tagged in both cases.
        SwitchWithText(
            modifier = Modifier.run {
                // Tapping a disabled row asks the user to turn notifications on
                if (!uiState.notificationsEnabled) {
                    clickable {
                        callback.onTurnOnNotifications()
                    }
                } else this
            }.testTag(MARKETING_PUSH_COLUMN_TAG),
            title = stringResource(R.string.marketingPushTitle),
            description = stringResource(R.string.marketingPushCaption),
            checked = uiState.marketingPushChecked,
            enabled = uiState.notificationsEnabled,
            onCheckedChange = callback::onMarketingPushCheckedChange,
            switchTestTag = MARKETING_PUSH_SWITCH_TAG
        )
        // Same pattern as the marketing row, but reporting through the stay-reminders callback.
        SwitchWithText(
            modifier = Modifier.run {
                if (!uiState.notificationsEnabled) {
                    clickable {
                        callback.onTurnOnNotifications()
                    }
                } else this
            }.testTag(STAY_REMINDERS_PUSH_COLUMN_TAG),
            title = stringResource(R.string.stayRemindersPushTitle),
            description = stringResource(R.string.stayRemindersPushCaption),
            checked = uiState.stayRemindersPushChecked,
            enabled = uiState.notificationsEnabled,
            onCheckedChange = callback::onStayRemindersPushCheckedChange,
            switchTestTag = STAY_REMINDERS_PUSH_SWITCH_TAG
        )
    }
}
