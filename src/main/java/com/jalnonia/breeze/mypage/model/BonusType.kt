/*
 * Four bonus tiers; ordinal and compareTo follow declaration order, BLUE lowest.
 */
package com.jalnonia.breeze.mypage.model

enum class BonusType {
    BLUE,
    SILVER,
    GOLD,
    PLATINUM
}
