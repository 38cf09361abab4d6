/*
 * Pairs each facility category with a fixed type code string, plus an UNKNOWN entry.
 */
package com.jalnonia.breeze.feature.facilities.model

enum class FacilityType(val type: String) {
    PARKING("FC3"),
    RESTAURANT("FC4"),
    WELLNESS("FC5"),
    BAR("FC7"),
    CAFE("FC10"),
    BREAKFAST("FC11"),
    GYM("FC12"),
    SPA("FC13"),
    POOL("FC14"),
    UNKNOWN(""),
}
