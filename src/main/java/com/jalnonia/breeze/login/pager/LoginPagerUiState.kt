/*
 * Login pager state: title, tab labels and selected tab index.
 */
package com.jalnonia.breeze.login.pager

data class LoginPagerUiState(
    val title: String = "",
    val tabs: List<String> = emptyList(),
    val tabIndex: Int = 0,
)
