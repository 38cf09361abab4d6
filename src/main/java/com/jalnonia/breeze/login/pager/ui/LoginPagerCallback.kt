/*
 * Login pager UI actions: closing it and choosing a tab by index.
 */
package com.jalnonia.breeze.login.pager.ui

interface LoginPagerCallback {
    fun onClose()
    fun selectTab(value: Int)
}
