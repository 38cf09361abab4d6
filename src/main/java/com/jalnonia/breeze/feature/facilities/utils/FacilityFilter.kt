/*
 * Builds a key for telling facilities apart. Parking facilities reduce to facilityCode alone, so
 * parking entries with the same code share a key across properties. Any other facility combines
 * code, order and property code, for example "FC4_2_P1".
 */
package com.jalnonia.breeze.feature.facilities.utils

import com.jalnonia.breeze.core.model.Facility
import com.jalnonia.breeze.feature.facilities.extensions.isParking

fun Facility.facilityDistinct(propertyCode: String): String {
    return if (isParking()) {
        facilityCode
    } else {
        "${facilityCode}_${facilityOrder}_$propertyCode"
    }
}
