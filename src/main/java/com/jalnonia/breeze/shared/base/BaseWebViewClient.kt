package com.jalnonia.breeze.shared.base

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalnonia.breeze.shared.base.handler.WebViewCallback

/**
 * Hands a web view's page events to the screen that shows it. Links open in the same web view;
 * only errors of the page itself (not of its images or scripts) are reported.
 */
class BaseWebViewClient(private val webViewCallback: WebViewCallback) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webViewCallback.onPageStarted(url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        webViewCallback.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            webViewCallback.onReceivedError(request.url?.toString(), error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        webViewCallback.shouldOverrideUrlLoading(request)
        return false
    }
}
