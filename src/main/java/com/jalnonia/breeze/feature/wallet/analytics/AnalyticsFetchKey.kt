/*
 * Labels which wallet key sync phase an analytics event reports.
 */
package com.jalnonia.breeze.feature.wallet.analytics

internal enum class AnalyticsFetchKey {
    PRE,
    POST,
    CREATED,
}
