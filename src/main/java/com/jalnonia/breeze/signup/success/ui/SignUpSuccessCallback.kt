/*
 * Callback contract for the sign-up success screen: the toolbar callbacks plus a login action.
 */
package com.jalnonia.breeze.signup.success.ui

import com.jalnonia.breeze.signup.ToolbarCallback

interface SignUpSuccessCallback : ToolbarCallback {
    fun onLogin()
}
