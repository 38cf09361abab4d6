package com.jalnonia.breeze.shared.base.handler

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import o7.a_2

interface WebViewCallback {
    fun onPageFinished(view: WebView, url: String?)

    /**
     * The default bodies only pass a message to a_2.a. Override them for any other handling.
     */
    fun shouldOverrideUrlLoading(request: WebResourceRequest?) {
        a_2.a.a("doUpdateVisitedHistory - request: ${request?.url}")
    }

    fun onReceivedError(url: String?, error: WebResourceError?) {
        a_2.a.b("Failed to load $url")
    }

    fun onPageStarted(url: String? = null)
}
