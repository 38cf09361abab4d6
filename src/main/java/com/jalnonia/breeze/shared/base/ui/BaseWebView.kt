package com.jalnonia.breeze.shared.base.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.jalnonia.breeze.webView.AppCookieManager

/**
 * A WebView with JavaScript, DOM storage and database storage turned on and an app suffix added to
 * its user agent. It hands cookies to AppCookieManager: a fixed device-type cookie for five sites,
 * plus an auth token cookie for a URL the caller gives.
 */
class BaseWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    private val appCookieManager
        get() = AppCookieManager.getInstance()

    private val deviceTypeCookies
        get() = mapOf(
            "https://www.harborhotels.example" to "device_type=android; path=/",
            "https://www.harbor-dk.example" to "device_type=android; path=/",
            "https://www.harbor-fi.example" to "device_type=android; path=/",
            "https://www.harbor-no.example" to "device_type=android; path=/",
            "https://www.harbor-se.example" to "device_type=android; path=/"
        )

    init {
        settings.javaScriptEnabled = true
        settings.userAgentString = settings?.userAgentString + " Harbor-App"
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
    }

    fun setCookies(url: String? = null, authToken: String? = null) {
        appCookieManager.setCookies(deviceTypeCookies)

        if (url != null && authToken != null) {
            appCookieManager.setCookies(mapOf(url to "authToken=$authToken"))
        }
    }
}
