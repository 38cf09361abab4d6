/*
 * Wraps the platform WebView cookie store behind one lazily created instance. If
 * CookieManager.getInstance throws, the stored manager is null and both methods do nothing.
 */
package com.jalnonia.breeze.webView

import android.webkit.CookieManager

class AppCookieManager private constructor() {

    private val cookieManager = try {
        CookieManager.getInstance()
    } catch (th: Throwable) {
        // falls back to no cookie handling when the CookieManager cannot be obtained
        null
    }

    fun clearCookies() {
        cookieManager?.removeAllCookies(null)
        cookieManager?.flush()
    }

    fun setCookies(cookies: Map<String, String>) {
        // Each key is passed as the URL and each value as the cookie string; flush then writes the
        // changes to persistent storage.
        cookies.forEach { cookieManager?.setCookie(it.key, it.value) }
        cookieManager?.flush()
    }

    companion object {
        lateinit var appCookieManager: AppCookieManager
        fun getInstance(): AppCookieManager {
            if (!::appCookieManager.isInitialized) {
                appCookieManager = AppCookieManager()
            }
            return appCookieManager
        }
    }
}
