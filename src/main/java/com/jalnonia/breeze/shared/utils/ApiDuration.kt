/*
 * Records one API call's timing details; every field may be null.
 */
package com.jalnonia.breeze.shared.utils

data class ApiDuration(
    val path: String?,
    val method: String?,
    val responseCode: Int?,
    val requestId: String?,
    val duration: Long?,
    val params: Map<String, String>?
)
