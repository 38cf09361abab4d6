/*
 * Labels for what caused a review event; updateReviewSource stores the type string of each.
 */
package com.jalnonia.breeze.core.data.repository

enum class ReviewSource(val type: String) {
    APP_START("app_start"),
    VIEW_BOOKING("view_booking"),
    CHECK_IN("check_in"),
    VOUCHER("voucher")
}
