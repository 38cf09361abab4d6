package com.jalnonia.breeze.core.data.repository

/**
 * APP_START_INTERVAL counts app starts. COOL_DOWN_DAYS counts days and is a Long.
 */
private const val APP_START_INTERVAL = 10
private const val COOL_DOWN_DAYS = 90L
