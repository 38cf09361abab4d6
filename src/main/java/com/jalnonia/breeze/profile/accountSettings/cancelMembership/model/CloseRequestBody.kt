/*
 * Holds the email address sent as the body of a membership close request.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.model

data class CloseRequestBody(
    val email: String
)
