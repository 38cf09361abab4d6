/*
 * Request body for resetPasswordWithEmail, carrying a single email field.
 */
package com.jalnonia.breeze.reset.network.models

data class ResetPassEmailBody(var email: String = "")
