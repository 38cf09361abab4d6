/*
 * Gives category types integer sort keys where smaller values come first. primarySorting picks a
 * ranking by facility code that mirrors the lists in CategoryFilter. The facility's own category
 * gets 1, and the other members of its list get small ranks. A category outside that list builds
 * an exception, passes it to ProjectUtils.logException and gets 100. secondarySorting applies one
 * fixed order that ignores the facility code. Every when here names all CategoryType constants
 * without an else, so adding a constant stops compilation until each ranking places it.
 */
package com.jalnonia.breeze.feature.facilities.utils

import com.jalnonia.breeze.core.network.model.FacilityResponse.CategoryType
import com.jalnonia.breeze.shared.utils.ProjectUtils

/**
 * A code that matches no branch returns 0 for every category, without logging, so all categories
 * tie. Example: SPA with "FC5" goes to primaryWellnessSorting and yields 2.
 */
fun CategoryType.primarySorting(facilityCode: String): Int {
    return when (facilityCode) {
        "FC4" -> primaryRestaurantSorting(this)
        "FC7" -> primaryBarSorting(this)
        "FC10" -> primaryCafeSorting(this)
        "FC11" -> primaryBreakfastSorting(this)
        "FC5" -> primaryWellnessSorting(this)
        "FC13" -> primarySpaSorting(this)
        "FC12" -> primaryGymSorting(this)
        "FC14" -> primaryPoolSorting(this)
        else -> 0
    }
}

private fun primaryRestaurantSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.RESTAURANT -> 1
        CategoryType.BREAKFAST -> 2
        CategoryType.BRUNCH -> 3
        CategoryType.LUNCH -> 4
        CategoryType.DINNER -> 5
        CategoryType.CAFE -> 6
        CategoryType.KITCHEN -> 7
        CategoryType.SPA,
        CategoryType.BAR,
        CategoryType.WELLNESS,
        CategoryType.GYM,
        CategoryType.POOL,
        -> {
            // The exception is only handed to logException, not thrown. The 100 exceeds every
            // valid rank, which is at most 7, so a misplaced category sorts last instead of
            // stopping the sort.
            ProjectUtils.logException(Exception("${category.name} is not a valid Restaurant category"))
            100
        }
    }
}

private fun primaryBarSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.BAR -> 1
        CategoryType.BREAKFAST -> 2
        CategoryType.BRUNCH -> 3
        CategoryType.LUNCH -> 4
        CategoryType.DINNER -> 5
        CategoryType.CAFE -> 6
        CategoryType.KITCHEN -> 7
        CategoryType.SPA,
        CategoryType.RESTAURANT,
        CategoryType.WELLNESS,
        CategoryType.GYM,
        CategoryType.POOL,
        -> {
            ProjectUtils.logException(Exception("${category.name} is not a valid Bar category"))
            100
        }
    }
}

private fun primaryCafeSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.CAFE -> 1
        CategoryType.BREAKFAST -> 2
        CategoryType.BRUNCH -> 3
        CategoryType.LUNCH -> 4
        CategoryType.DINNER -> 5
        // No category gets 6 under this code. The gap has no effect on the order, because only
        // relative values are compared.
        CategoryType.KITCHEN -> 7
        CategoryType.SPA,
        CategoryType.BAR,
        CategoryType.RESTAURANT,
        CategoryType.WELLNESS,
        CategoryType.GYM,
        CategoryType.POOL,
        -> {
            ProjectUtils.logException(Exception("${category.name} is not a valid Cafe category"))
            100
        }
    }
}

/**
 * Only BREAKFAST is ranked, so each of the other eleven categories goes through the logged path
 * and gets 100.
 */
private fun primaryBreakfastSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.BREAKFAST -> 1
        CategoryType.BRUNCH,
        CategoryType.LUNCH,
        CategoryType.DINNER,
        CategoryType.KITCHEN,
        CategoryType.SPA,
        CategoryType.BAR,
        CategoryType.RESTAURANT,
        CategoryType.WELLNESS,
        CategoryType.GYM,
        CategoryType.CAFE,
        CategoryType.POOL,
        -> {
            ProjectUtils.logException(Exception("${category.name} is not a valid Breakfast category"))
            100
        }
    }
}

/**
 * Ranks follow the order of wellnessCategories: WELLNESS, SPA, POOL, then GYM.
 */
private fun primaryWellnessSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.WELLNESS -> 1
        CategoryType.SPA -> 2
        CategoryType.POOL -> 3
        CategoryType.GYM -> 4
        CategoryType.BREAKFAST,
        CategoryType.BRUNCH,
        CategoryType.LUNCH,
        CategoryType.DINNER,
        CategoryType.KITCHEN,
        CategoryType.BAR,
        CategoryType.RESTAURANT,
        CategoryType.CAFE,
        -> {
            ProjectUtils.logException(Exception("${category.name} is not a valid Wellness category"))
            100
        }
    }
}

/**
 * Ranks SPA ahead of POOL, matching spaCategories. Every other category gets 100.
 */
private fun primarySpaSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.SPA -> 1
        CategoryType.POOL -> 2
        CategoryType.BREAKFAST,
        CategoryType.BRUNCH,
        CategoryType.LUNCH,
        CategoryType.DINNER,
        CategoryType.KITCHEN,
        CategoryType.BAR,
        CategoryType.RESTAURANT,
        CategoryType.WELLNESS,
        CategoryType.GYM,
        CategoryType.CAFE,
        -> {
            ProjectUtils.logException(Exception("${category.name} is not a valid Spa category"))
            100
        }
    }
}

private fun primaryGymSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.GYM -> 1
        CategoryType.BREAKFAST,
        CategoryType.BRUNCH,
        CategoryType.LUNCH,
        CategoryType.DINNER,
        CategoryType.KITCHEN,
        CategoryType.SPA,
        CategoryType.BAR,
        CategoryType.RESTAURANT,
        CategoryType.WELLNESS,
        CategoryType.CAFE,
        CategoryType.POOL,
        -> {
            ProjectUtils.logException(Exception("${category.name} is not a valid Gym category"))
            100
        }
    }
}

private fun primaryPoolSorting(category: CategoryType): Int {
    return when (category) {
        CategoryType.POOL -> 1
        CategoryType.BREAKFAST,
        CategoryType.BRUNCH,
        CategoryType.LUNCH,
        CategoryType.DINNER,
        CategoryType.KITCHEN,
        CategoryType.SPA,
        CategoryType.BAR,
        CategoryType.RESTAURANT,
        CategoryType.WELLNESS,
        CategoryType.GYM,
        CategoryType.CAFE,
        -> {
            ProjectUtils.logException(Exception("${category.name} is not a valid Pool category"))
            100
        }
    }
}

/**
 * Example: BREAKFAST (1) sorts before BAR (7), which sorts before POOL (12). CAFE gets 11 here,
 * although it ranks high in the restaurant ranking.
 */
fun CategoryType.secondarySorting(): Int {
    return when (this) {
        CategoryType.BREAKFAST -> 1
        CategoryType.BRUNCH -> 2
        CategoryType.LUNCH -> 3
        CategoryType.DINNER -> 4
        CategoryType.KITCHEN -> 5
        CategoryType.SPA -> 6
        CategoryType.BAR -> 7
        CategoryType.RESTAURANT -> 8
        CategoryType.WELLNESS -> 9
        CategoryType.GYM -> 10
        CategoryType.CAFE -> 11
        CategoryType.POOL -> 12
    }
}
