/*
 * Member part of the points request, built from the User by generateRequestBody.
 */
package com.jalnonia.breeze.registerPoints.model

data class MemberRequestBody(
    val email: String,
    val fullName: String,
    val memberId: Int
)
