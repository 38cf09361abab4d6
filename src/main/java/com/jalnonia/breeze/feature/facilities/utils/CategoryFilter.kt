/*
 * Groups category types into lists keyed by facility code and offers two membership predicates on
 * a category for a given code. primaryFilter is true when the category is in the code's list, and
 * secondaryFilter is true when it is not. Several lists share meal categories such as BREAKFAST. A
 * code that matches no branch makes both predicates return false, so such a category passes
 * neither.
 */
package com.jalnonia.breeze.feature.facilities.utils

import com.jalnonia.breeze.core.network.model.FacilityResponse.CategoryType

val restaurantCategories = listOf(
    CategoryType.RESTAURANT,
    CategoryType.BREAKFAST,
    CategoryType.BRUNCH,
    CategoryType.LUNCH,
    CategoryType.DINNER,
    CategoryType.CAFE,
    CategoryType.KITCHEN,
)
val wellnessCategories = listOf(
    CategoryType.WELLNESS,
    CategoryType.SPA,
    CategoryType.POOL,
    CategoryType.GYM,
)
/**
 * Same meal and cafe entries as restaurantCategories, with BAR in place of RESTAURANT.
 */
val barCategories = listOf(
    CategoryType.BAR,
    CategoryType.BREAKFAST,
    CategoryType.BRUNCH,
    CategoryType.LUNCH,
    CategoryType.DINNER,
    CategoryType.CAFE,
    CategoryType.KITCHEN,
)
val cafeCategories = listOf(
    CategoryType.CAFE,
    CategoryType.BREAKFAST,
    CategoryType.BRUNCH,
    CategoryType.LUNCH,
    CategoryType.DINNER,
    CategoryType.KITCHEN,
)
val breakfastCategories = listOf(
    CategoryType.BREAKFAST,
)
val gymCategories = listOf(
    CategoryType.GYM,
)
val spaCategories = listOf(
    CategoryType.SPA,
    CategoryType.POOL,
)
val poolCategories = listOf(
    CategoryType.POOL,
)

/**
 * Example: BREAKFAST with "FC7" returns true because barCategories holds it, and WELLNESS with
 * "FC7" returns false.
 */
fun CategoryType.primaryFilter(facilityCode: String): Boolean {
    return when (facilityCode) {
        "FC7" -> barCategories.contains(this)
        "FC4" -> restaurantCategories.contains(this)
        "FC10" -> cafeCategories.contains(this)
        "FC11" -> breakfastCategories.contains(this)
        "FC5" -> wellnessCategories.contains(this)
        "FC13" -> spaCategories.contains(this)
        "FC12" -> gymCategories.contains(this)
        "FC14" -> poolCategories.contains(this)
        else -> false
    }
}

/**
 * For the eight listed codes this is the negation of primaryFilter. For any other code it is still
 * false rather than true, so the pair only split categories cleanly for known codes.
 */
fun CategoryType.secondaryFilter(facilityCode: String): Boolean {
    return when (facilityCode) {
        "FC7" -> !barCategories.contains(this)
        "FC4" -> !restaurantCategories.contains(this)
        "FC10" -> !cafeCategories.contains(this)
        "FC11" -> !breakfastCategories.contains(this)
        "FC5" -> !wellnessCategories.contains(this)
        "FC13" -> !spaCategories.contains(this)
        "FC12" -> !gymCategories.contains(this)
        "FC14" -> !poolCategories.contains(this)
        else -> false
    }
}
