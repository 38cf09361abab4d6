/*
 * Fixed set of category kinds, from dining services to spa, gym and pool.
 */
package com.jalnonia.breeze.core.model

enum class CategoryType {
    RESTAURANT,
    KITCHEN,
    BREAKFAST,
    BRUNCH,
    LUNCH,
    DINNER,
    BAR,
    SPA,
    WELLNESS,
    GYM,
    CAFE,
    POOL
}
