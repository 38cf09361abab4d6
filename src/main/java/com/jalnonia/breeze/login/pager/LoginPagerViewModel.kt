/*
 * Fills the login pager state once, at construction, from copy lookups and a stored preference,
 * and exposes it read-only. The starting tab is 1, the second label, when defaultToBiometric is
 * set, and 0 otherwise.
 */
package com.jalnonia.breeze.login.pager

import androidx.lifecycle.ViewModel

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.storage.AppPreferences

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LoginPagerViewModel @Inject constructor(
    copyRepository: CopyRepository,
    appPreferences: AppPreferences,
) : ViewModel() {

    private val _loginPagerUiState = MutableStateFlow(LoginPagerUiState())
    /**
     * Read-only view; all writes go through the private mutable flow.
     */
    val loginPagerUiState: StateFlow<LoginPagerUiState> = _loginPagerUiState

    init {
        _loginPagerUiState.value = _loginPagerUiState.value.copy(
            title = copyRepository.getCopy("login_credentials_title"),
            tabs = listOf(
                copyRepository.getCopy("login_tab_credentials"),
                copyRepository.getCopy("login_tab_biometric")
            ),
            tabIndex = if (appPreferences.defaultToBiometric) 1 else 0
        )
    }

    fun selectTab(value: Int) {
        // Keeps the other fields; the index is stored without checking it against tabs.
        _loginPagerUiState.value = _loginPagerUiState.value.copy(tabIndex = value)
    }
}
