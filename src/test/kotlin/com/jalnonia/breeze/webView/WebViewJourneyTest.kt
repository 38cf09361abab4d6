package com.jalnonia.breeze.webView

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J13 through the real activities and the Hilt graph: the in-app browser as a tab's link opens it
 * (member's cookie and headers, error and retry, back through its history), and the Book tab
 * with its booking-success bridge.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebViewJourneyTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens)

    /**
     * lazy, so the repository is created on first use inside a test, after the rules have run.
     */
    private val copy by lazy { CopyRepository(screens.app) }

    private fun mainOn(tab: String): MainActivity = screens.launch(
        Intent(screens.app, MainActivity::class.java).putExtra(MainActivity.DEEPLINK_PATH_EXTRA, tab)
    )

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private val offline = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "net::ERR_INTERNET_DISCONNECTED"
    }

    @Test
    fun inAppBrowser_carriesTheMembersCookie_errorThenRetry_backGoesThroughTheHistory() {
        screens.signIn(backend, "erik.lund@example.com", "Harbour2024")
        // What a tab's link starts (BaseFragment.openWebView), here the bonus nights link.
        val browser = screens.launch<WebViewActivity>(
            Intent(screens.app, WebViewActivity::class.java).putExtra("webview_url", copy.getCopy("link_bookbonusnights"))
        )
        val base = copy.getCopy("webview_baseurl")
        val webView = browser.findViewById<WebView>(R.id.wv_web_view)
        val page = shadowOf(webView)
        // The activity prefixes the relative link with webview_baseurl.
        assertEquals(base + copy.getCopy("link_bookbonusnights"), page.lastLoadedUrl)
        assertEquals("1", page.lastAdditionalHttpHeaders["X-Breeze-In-App-Browser"])
        // The signed-in member's token, which must appear in the browser's cookie for the base
        // URL.
        val token = AppPreferences(screens.app).omniToken!!.token
        // The app's cookie manager is a process-wide singleton: it keeps the CookieManager of the first
        // test in this JVM, so the cookie is read through it.
        val cookies = AppCookieManager::class.java.getDeclaredField("cookieManager").apply { isAccessible = true }
            .get(AppCookieManager.getInstance()) as CookieManager
        assertTrue(cookies.getCookie(base).contains("authToken=$token"))

        // Simulates a failing load in the order a WebView reports it: started, then the main-frame
        // error, then finished.
        page.webViewClient.onPageStarted(webView, page.lastLoadedUrl, null)
        page.webViewClient.onReceivedError(webView, request(page.lastLoadedUrl), offline)
        page.webViewClient.onPageFinished(webView, page.lastLoadedUrl)
        val error = browser.findViewById<View>(R.id.layout_error)
        assertTrue(error.isShown)
        // Tapping retry triggers exactly one reload and hides the error layout.
        error.findViewById<View>(R.id.btn_try_again_error).performClick()
        assertEquals(1, page.reloadInvocations)
        assertFalse(error.isShown)

        // Two history entries: the first back press goes back inside the WebView and leaves the
        // activity open.
        page.pushEntryToHistory(page.lastLoadedUrl)
        page.pushEntryToHistory("$base/bonus-nights/oslo")
        browser.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, page.goBackInvocations)
        assertFalse(browser.isFinishing)
        // With no entry left to go back to, the second back press finishes the activity.
        browser.onBackPressedDispatcher.onBackPressed()
        assertTrue(browser.isFinishing)
    }

    @Test
    fun bookTab_loadsTheBookingSite_andThePagesBookingSuccessIsTracked() {
        val main = mainOn(MainActivity.BOOK_FRAGMENT)
        // The fragment loads its page asynchronously; the safe call allows for the view not being
        // inflated yet.
        screens.waitUntil { main.findViewById<WebView>(R.id.wv_booking_content)?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(main.findViewById<WebView>(R.id.wv_booking_content))
        // The booking site's start page is the base URL plus a device flag and a cid value.
        assertTrue(page.lastLoadedUrl.startsWith(copy.getCopy("webview_baseurl") + "/?device=app&cid="))
        assertEquals("1", page.lastAdditionalHttpHeaders["X-Breeze-In-App-Browser"])

        // Mixpanel drops an event's timer when the event is tracked.
        AnalyticsHelper.mixpanel.timeEvent("book_success")
        Thread.sleep(20)
        // The bridge is registered under the name nativeContext; the test calls it as the page's
        // JavaScript would.
        val bridge = page.getJavascriptInterface("nativeContext") as WebViewBookFragment.WebViewCallback
        bridge.onBookingSuccessful(
            """{"reservationId":"5000120","arrivalDate":"2026-12-20","departureDate":"2026-12-22","hotel":{"name":"Harbor Fjord Oslo","code":"OSLHF"}}"""
        )
        // An elapsed time of exactly 0.0 shows the bridge tracked book_success.
        assertEquals(0.0, AnalyticsHelper.mixpanel.eventElapsedTime("book_success"), 0.0)
    }
}
