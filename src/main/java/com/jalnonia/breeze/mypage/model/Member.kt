/*
 * Immutable snapshot of a member's id, point and night counts, and bonus-night eligibility by
 * points.
 */
package com.jalnonia.breeze.mypage.model

data class Member(
        val memberId: String,
        val availablePoints: Int,
        val collectedNightsInPeriod: Int,
        val collectedPointsInPeriod: Int,
        val eligibleForBonusNightByPoints: Boolean,
        val lifetimePoints: Int
)
