/*
 * Lets a view model switch a verify button on or off.
 */
package com.jalnonia.breeze.login.mfa

interface MFAViewModelCallback {
    fun enableVerifyBtn()
    fun disableVerifyBtn()
}
