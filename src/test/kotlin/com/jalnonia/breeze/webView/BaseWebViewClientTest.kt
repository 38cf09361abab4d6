/*
 * Calls BaseWebViewClient's callbacks by hand, with a recording WebViewCallback standing in for
 * the screen, and checks which calls are passed on and in what order. Requests and errors are
 * anonymous objects, so the test controls isForMainFrame and the error code without a real page
 * load.
 */
package com.jalnonia.breeze.webView

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient.ERROR_CONNECT
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.shared.base.BaseWebViewClient
import com.jalnonia.breeze.shared.base.handler.WebViewCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J13: the in-app browser's page events reach its screen; only a failed page (not an image) counts as an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseWebViewClientTest {

    private val events = mutableListOf<String>()

    /**
     * Each callback appends a tag and the URL to events, so one list comparison checks both which
     * calls were forwarded and their order.
     */
    private val screen = object : WebViewCallback {
        override fun onPageStarted(url: String?) { events += "started:$url" }
        override fun onPageFinished(view: WebView, url: String?) { events += "finished:$url" }
        override fun onReceivedError(url: String?, error: WebResourceError?) { events += "error:$url" }
        override fun shouldOverrideUrlLoading(request: WebResourceRequest?) { events += "link:${request?.url}" }
    }

    /**
     * Only the URL and mainFrame vary; the other request fields are fixed.
     */
    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private val refused = object : WebResourceError() {
        override fun getErrorCode() = ERROR_CONNECT
        override fun getDescription(): CharSequence = "net::ERR_CONNECTION_REFUSED"
    }

    @Test
    fun pageEvents_reachTheScreen_andOnlyPageErrorsCount() {
        val webView = WebView(ApplicationProvider.getApplicationContext<Application>())
        val client = BaseWebViewClient(screen)

        client.onPageStarted(webView, "http://localhost/book", null)
        // A failed image is a sub-resource (not main frame); the expected list has no error entry
        // for logo.png, so the client drops it.
        client.onReceivedError(webView, request("http://localhost/logo.png", mainFrame = false), refused)
        // The same error for the main-frame request is forwarded to the screen.
        client.onReceivedError(webView, request("http://localhost/book", mainFrame = true), refused)
        client.onPageFinished(webView, "http://localhost/book")
        // Returning false lets the WebView load the link itself, while the screen is still told
        // about it through the "link:" entry.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("http://localhost/hotel", mainFrame = true)))

        assertEquals(
            listOf("started:http://localhost/book", "error:http://localhost/book", "finished:http://localhost/book", "link:http://localhost/hotel"),
            events
        )
    }
}
