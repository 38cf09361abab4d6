/*
 * Shows a booking web page in a WebView. It loads the page with the view model's URL, headers and
 * auth cookie, and it defers a reload requested by setAuthorizationState until the fragment is
 * next shown. Page events from BaseWebViewClient drive the refresh spinner and switch between the
 * content and an error layout. The receivedError flag carries the outcome of a load from
 * onReceivedError to onPageFinished, and onPageStarted clears it. A JavaScript bridge takes
 * booking results as JSON and reports an analytics event.
 */
package com.jalnonia.breeze.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentBookBinding
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.BaseWebViewClient
import com.jalnonia.breeze.shared.base.ui.BaseWebView
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WebViewBookFragment :
    Hilt_WebViewBookFragment(),
    com.jalnonia.breeze.shared.base.handler.WebViewCallback,
    WebViewViewModelCallback {

    lateinit var fragmentBookBinding: FragmentBookBinding

    internal val webViewViewModel: WebViewViewModel by viewModels()

    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    lateinit var webView: BaseWebView

    /**
     * Set only when the error layout is shown and reset at each page start, so onPageFinished
     * leaves the content hidden after a failed load.
     */
    private var receivedError: Boolean = false

    /**
     * Set by setAuthorizationState and consumed by the next onHiddenChanged that makes the
     * fragment visible, so several token changes while hidden cause one reload.
     */
    private var shouldReload: Boolean = false

    private var shouldClearHistory: Boolean = false

    /**
     * Starts false, so any error before the first network emission shows the error layout.
     */
    private var hasNetworkConnection: Boolean = false

    companion object {
        const val TAG_BOOK_FRAGMENT = "TAG_BOOK_FRAGMENT"

        /**
         * The name page scripts use to reach WebViewCallback, as in
         * nativeContext.onBookingSuccessful(json).
         */
        private const val JAVASCRIPT_NATIVE_BRIDGE = "nativeContext"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentBookBinding = FragmentBookBinding.inflate(inflater)
        fragmentBookBinding.webViewViewModel = webViewViewModel
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        fragmentBookBinding.root.apply {
            swipeRefreshLayout = fragmentBookBinding.srlBookingsRefresher
            // Pull-to-refresh is disabled by the user; the spinner is only set from code as a
            // loading indicator.
            swipeRefreshLayout.isEnabled = false

            webView = fragmentBookBinding.wvBookingContent
            webView.apply {
                // The client is given this fragment, whose overrides below receive the page start,
                // finish, error and navigation events.
                webViewClient = BaseWebViewClient(this@WebViewBookFragment)
                addJavascriptInterface(
                    WebViewCallback(),
                    JAVASCRIPT_NATIVE_BRIDGE
                )
            }
        }

        return fragmentBookBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The flag is cleared after the reload so that showing the fragment again does not
            // reload it again.
            if (shouldReload) {
                reloadWebViewWithNchAuthToken()
                shouldReload = false
            }
        }
    }

    private fun reloadWebViewWithNchAuthToken() {
        swipeRefreshLayout.isRefreshing = true
        val url = webViewViewModel.getWebViewUrl()
        // Clearing once the new load finishes keeps canBookingWebViewGoBack from returning to pages
        // loaded under the previous token.
        shouldClearHistory = true
        // The cookie is set before loadUrl so the first request of the new load already carries
        // the token.
        webView.setCookies(webViewViewModel.webViewDomain, appPreferences.omniToken?.token)
        webView.loadUrl(url, webViewViewModel.webViewRequestHeaders)
    }

    override fun onPageFinished(
        view: WebView,
        url: String?,
    ) {
        swipeRefreshLayout.isRefreshing = false
        if (shouldClearHistory) {
            webView.clearHistory()
            shouldClearHistory = false
        }
        Timber.d("loading page $url finished with ${if (receivedError) "error" else "success"}")
        // When the load ended in an error, the error layout stays up and the content stays hidden.
        if (!receivedError) {
            fragmentBookBinding.clBook.background = null
            fragmentBookBinding.layoutError.root.gone()
            fragmentBookBinding.contentPage.visible()
        }
    }

    override fun onPageStarted(url: String?) {
        swipeRefreshLayout.isRefreshing = true
        fragmentBookBinding.layoutError.root.gone()
        receivedError = false
    }

    override fun onReceivedError(
        url: String?,
        error: WebResourceError?,
    ) {
        swipeRefreshLayout.isRefreshing = false
        super.onReceivedError(url, error)
        // When the device is online, errors other than these two connection failures are ignored
        // and the page stays as it is. For example, an online ERR_NAME_NOT_RESOLVED returns here,
        // while the same error while offline shows the error layout.
        if (hasNetworkConnection &&
            (
                error?.description != "net::ERR_INTERNET_DISCONNECTED" &&
                    error?.description != "net::ERR_CONNECTION_ABORTED"
                )
        ) {
            return
        }
        receivedError = true
        fragmentBookBinding.contentPage.gone()
        fragmentBookBinding.layoutError.root.visible()
    }

    override fun shouldOverrideUrlLoading(request: WebResourceRequest?) {
        swipeRefreshLayout.isRefreshing = true
        super.shouldOverrideUrlLoading(request)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setErrorView()
        webViewViewModel.setFragmentCallback(this, this)
        // The initial load happens after the view model has this fragment as its callback.
        reloadWebViewWithNchAuthToken()

        // Collection stops below STARTED and resumes on return, so while the fragment is stopped
        // the flag keeps the last value it saw.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                webViewViewModel.networkConnection.collect {
                    hasNetworkConnection = it
                }
            }
        }
    }

    /**
     * Returns true when a back step was taken inside the WebView; false lets the caller handle the
     * back press.
     */
    fun canBookingWebViewGoBack(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    private fun setErrorView() {
        fragmentBookBinding.layoutError.tvSomethingWentWrong.text = webViewViewModel.genericError
        fragmentBookBinding.layoutError.tvProblemPersists.text = webViewViewModel.genericErrorMessage
        fragmentBookBinding.layoutError.btnTryAgainError.text = webViewViewModel.genericTryAgain
        fragmentBookBinding.layoutError.btnTryAgainError.setOnClickListener { webViewViewModel.handleRetry() }
    }

    override fun setAuthorizationState() {
        shouldReload = true
    }

    override fun retry() {
        swipeRefreshLayout.isRefreshing = true
        // This repeats the current page instead of rebuilding the URL and cookie as
        // reloadWebViewWithNchAuthToken does.
        webView.reload()
        fragmentBookBinding.layoutError.root.gone()
    }

    /**
     * Methods annotated with JavascriptInterface are called on the WebView's JavaScript thread,
     * not on the main thread.
     */
    inner class WebViewCallback {
        @Suppress("UNUSED")
        @JavascriptInterface
        fun onBookingSuccessful(jsonData: String) {
            // Malformed JSON and missing fields end in the catch and are logged, so no exception
            // reaches the bridge.
            try {
                val hotelData = Gson().fromJson(jsonData, TempReservation::class.java)
                Timber.d("jsonData: $hotelData")
                // Gson returns null for a JSON null. Gson can also leave hotel null despite its
                // non-null type, and reading hotel.code then throws into the catch.
                if (hotelData != null) {
                    AnalyticsHelper.trackEvent(
                        Constants.BOOK_SUCCESS, mapOf(AnalyticsHelper.PROPERTY_CODE to hotelData.hotel.code)
                    )
                }
            } catch (exception: Exception) {
                ProjectUtils.logException(exception)
            }
        }
    }

    /**
     * These classes mirror the JSON sent by the page; only hotel.code is read.
     */
    data class TempReservation(
        val reservationId: String,
        val arrivalDate: String,
        val departureDate: String,
        val hotel: TempHotel,
    )

    data class TempHotel(
        val name: String,
        val code: String,
    )
}
