package com.jalnonia.breeze.shared.base.handler

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import timber.log.Timber

interface WebViewCallback {
    fun onPageFinished(view: WebView, url: String?)

    /**
     * The default bodies only log a message. Override them for any other handling.
     */
    fun shouldOverrideUrlLoading(request: WebResourceRequest?) {
        Timber.d("doUpdateVisitedHistory - request: ${request?.url}")
    }

    fun onReceivedError(url: String?, error: WebResourceError?) {
        Timber.e("Failed to load $url")
    }

    fun onPageStarted(url: String? = null)
}
