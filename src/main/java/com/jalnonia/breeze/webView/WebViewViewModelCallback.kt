/*
 * Declares the retry hook that WebViewViewModel.handleRetry calls; setFragmentCallback must
 * register an implementation first, or the lateinit field throws.
 */
package com.jalnonia.breeze.webView

interface WebViewViewModelCallback {
    fun retry()
}
