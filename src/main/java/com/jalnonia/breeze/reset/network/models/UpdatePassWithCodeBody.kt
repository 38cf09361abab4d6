/*
 * Request body that sends a username with its new password and the verification code.
 */
package com.jalnonia.breeze.reset.network.models

data class UpdatePassWithCodeBody(var username: String = "",
                             var password: String = "",
                             var verificationCode: String = "")
