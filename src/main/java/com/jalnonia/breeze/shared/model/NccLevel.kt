/*
 * Lists membership tiers. MbeUser.nccLevel falls back to BLUE for any unrecognized level.
 */
package com.jalnonia.breeze.shared.model

enum class NccLevel {
    BLUE,
    SILVER,
    GOLD,
    PLATINUM
}
