package com.jalnonia.breeze.core.network.model

/**
 * This is an exact, case-sensitive code match, and KITCHEN, BRUNCH, LUNCH and DINNER never match.
 * There is no else branch, so any new CategoryType needs a branch here.
 */
fun FacilityResponse.CategoryType.isMatchingCategory(facilityCode: String): Boolean =
    when (this) {
        FacilityResponse.CategoryType.RESTAURANT -> facilityCode == "FC4"
        FacilityResponse.CategoryType.KITCHEN -> false
        FacilityResponse.CategoryType.BRUNCH -> false
        FacilityResponse.CategoryType.LUNCH -> false
        FacilityResponse.CategoryType.DINNER -> false
        FacilityResponse.CategoryType.WELLNESS -> facilityCode == "FC5"
        FacilityResponse.CategoryType.BAR -> facilityCode == "FC7"
        FacilityResponse.CategoryType.CAFE -> facilityCode == "FC10"
        FacilityResponse.CategoryType.BREAKFAST -> facilityCode == "FC11"
        FacilityResponse.CategoryType.GYM -> facilityCode == "FC12"
        FacilityResponse.CategoryType.SPA -> facilityCode == "FC13"
        FacilityResponse.CategoryType.POOL -> facilityCode == "FC14"
    }
