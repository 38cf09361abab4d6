/*
 * Full body sent by registerPoints, pairing the booking details with the member details.
 */
package com.jalnonia.breeze.registerPoints.model

data class RegisterPointsRequestBody(val booking: BookingRequestBody, val member: MemberRequestBody)
