/*
 * Builds WebViewViewModel from its generated factory, with the copy repository of AccountServices
 * and a NetworkManager over Robolectric's ConnectivityManager. It checks how the in-app browser's
 * address is built from webview_baseurl, the headers every load carries, and that a retry is
 * passed to the registered callback.
 */
package com.jalnonia.breeze.webView

import android.app.Application
import android.net.ConnectivityManager
import android.util.Base64
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.shared.base.handler.WebViewCallback
import com.jalnonia.breeze.shared.utils.NetworkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J13: the in-app browser's address and headers, and retry after an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewViewModelTest {

    /**
     * lazy, so AccountServices is built inside the test, once the Robolectric application context
     * exists.
     */
    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }

    @Test
    fun address_headers_andRetry() {
        val context: Application = ApplicationProvider.getApplicationContext()
        val viewModel = WebViewViewModel_Factory.newInstance(
            services.copyRepository, NetworkManager(context.getSystemService(ConnectivityManager::class.java))
        )
        val base = services.copyRepository.getCopy("webview_baseurl")

        // A relative path gets the base URL prefixed; a full URL under the base is returned
        // unchanged.
        assertEquals("$base/hotels/oslo", viewModel.getWebViewUrl("/hotels/oslo"))
        assertEquals("$base/book?hotel=OSL1", viewModel.getWebViewUrl("$base/book?hotel=OSL1"))
        // Without an argument the start page is returned, with device and cid query parameters.
        assertTrue(viewModel.getWebViewUrl().startsWith("$base/?device=app&cid="))
        assertEquals(base, viewModel.webViewDomain)

        val headers = viewModel.webViewRequestHeaders
        assertEquals("1", headers["X-Breeze-In-App-Browser"])
        // The Authorization header is HTTP Basic: the prefix is stripped, the rest base64-decoded,
        // and the user name before the colon must be web.
        val credentials = String(Base64.decode(headers.getValue("Authorization").removePrefix("Basic "), Base64.NO_WRAP))
        assertTrue(credentials.startsWith("web:"))

        var retried = 0
        viewModel.setFragmentCallback(
            object : WebViewCallback {
                override fun onPageFinished(view: WebView, url: String?) {}
                override fun onPageStarted(url: String?) {}
            },
            object : WebViewViewModelCallback {
                override fun retry() { retried++ }
            }
        )
        // handleRetry must reach retry on the WebViewViewModelCallback exactly once.
        viewModel.handleRetry()
        assertEquals(1, retried)
    }
}
