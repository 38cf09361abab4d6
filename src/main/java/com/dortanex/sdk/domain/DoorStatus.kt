/*
 * Maps integer door status codes to named constants and back, turning any unknown code into
 * UNDEFINED.
 */
package com.dortanex.sdk.domain

enum class DoorStatus(private val value: Int) {
    UNDEFINED(0),
    STORAGE(10),
    COMMISSIONING(20),
    PRODUCTION(30),
    DEMO(40),
    DISABLED(50),
    ARCHIVED(60);

    fun intValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun valueOf(value: Int): DoorStatus {
            // A linear search, so 35 matches nothing and returns UNDEFINED, just as 0 does.
            return values().firstOrNull {
                it.value == value
            } ?: UNDEFINED
        }
    }
}
