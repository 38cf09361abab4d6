/*
 * Update payload that carries interests and preferences but no notifications.
 */
package com.jalnonia.breeze.profile.model

data class MemberSegmentBody(
    val interests: List<Interest>,
    val preferences: List<Preference>
)
