/*
 * Value holder pairing a level name with points and days counts.
 */
package com.jalnonia.breeze.mypage.model

data class LevelRequirement(
    val level: String,
    val points: Int,
    val days: Int
)
