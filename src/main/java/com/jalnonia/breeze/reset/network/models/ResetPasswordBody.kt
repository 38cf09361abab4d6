/*
 * Request body for resetPassword, which puts the email address in username.
 */
package com.jalnonia.breeze.reset.network.models

data class ResetPasswordBody(var username: String = "")
