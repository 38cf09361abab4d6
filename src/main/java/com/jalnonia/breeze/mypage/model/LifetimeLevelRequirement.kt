/*
 * Value holder pairing a level name with a points count only.
 */
package com.jalnonia.breeze.mypage.model

data class LifetimeLevelRequirement(
    val level: String,
    val points: Int
)
