/*
 * Lists navigation targets, and each entry's value repeats its name exactly, so value and name
 * give the same string for every entry.
 */
package com.jalnonia.breeze.shared

enum class NavigateOption(val value: String) {
    ACCOUNT_SETTINGS("ACCOUNT_SETTINGS"),
    APP_SETTINGS("APP_SETTINGS"),
    SUPPORT("SUPPORT"),
    FEEDBACK_OPTIONS("FEEDBACK_OPTIONS"),
    LICENSES("LICENSES"),
    PAYMENT_DETAILS("PAYMENT_DETAILS"),
    EMAIL_FOR_RECEIPT("EMAIL_FOR_RECEIPT"),
    ADDONS("ADDONS"),
    DIRECTIONS("DIRECTIONS")
}
