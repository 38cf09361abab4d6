package com.jalnonia.breeze.shared.base.viewmodel

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.core.data.service.NotificationService
import com.jalnonia.breeze.main.network.LogoutService
import com.jalnonia.breeze.storage.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Session expiry of BaseActivity: the member's data is cleared and, once the tables are empty,
 * showSessionExpiredDialog turns true so the activity shows the dialog that leads to login.
 */
class BaseActivityViewModel @Inject constructor(
    private val logoutService: LogoutService,
    private val appPreferences: AppPreferences,
    private val notificationService: NotificationService,
) : ViewModel() {

    private val _showSessionExpiredDialog = MutableStateFlow(false)
    val showSessionExpiredDialog: StateFlow<Boolean> = _showSessionExpiredDialog

    fun logoutAndShowSessionExpiredDialog() {
        appPreferences.clear()
        // The dialog is asked for after the truncation ends, whether it succeeded or failed.
        logoutService.cleanUp { onDeviceTokensCleared() }
        notificationService.unregisterToken()
    }

    private fun onDeviceTokensCleared() {
        _showSessionExpiredDialog.value = true
    }
}
