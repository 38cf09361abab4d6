/*
 * Groups a member's interests, notifications and preferences as one read result from
 * getMemberSegments.
 */
package com.jalnonia.breeze.profile.model

data class MemberSegment(
    val interests: List<Interest>,
    val notifications: List<Notification>,
    val preferences: List<Preference>
)
