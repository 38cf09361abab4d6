/*
 * Shows a web page inside the fragment. The target URL comes from the fragment arguments, or from
 * the navigation argument if that is absent, and it is loaded with the view model's request
 * headers and a cookie set for the view model's domain. A BaseWebViewClient reports page start,
 * error and finish back to this fragment. Those callbacks share the receivedError flag, which
 * decides whether the content or the error layout is shown.
 */
package com.jalnonia.breeze.webView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentWebViewBinding
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.base.BaseWebViewClient
import com.jalnonia.breeze.shared.base.handler.WebViewCallback
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(), WebViewCallback, WebViewViewModelCallback {

    private lateinit var fragmentWebViewBinding: FragmentWebViewBinding

    private val webViewViewModel: WebViewViewModel by viewModels()

    private val args: WebViewFragmentArgs by navArgs()

    /**
     * Lazy, so the URL is resolved once, on first use. A String stored under Constants.WEBVIEW_URL
     * wins; a missing key or a non-String value falls back to args.webviewUrl.
     */
    private val goToUrl by lazy {
        (arguments?.get(Constants.WEBVIEW_URL) as? String) ?: args.webviewUrl
    }

    /**
     * Cleared in onPageStarted, set in onReceivedError and read in onPageFinished. For example, a
     * start, then an error, then a finish shows the error layout, and the next start clears the
     * flag again.
     */
    private var receivedError = false

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        fragmentWebViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)

        // We disable swipe to refresh
        fragmentWebViewBinding.srlBookingsRefresher.isEnabled = false

        // The client needs this fragment as its WebViewCallback, so it is attached before
        // onViewCreated starts loading.
        fragmentWebViewBinding.wvWebView.webViewClient = BaseWebViewClient(this)

        return fragmentWebViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setErrorView()

        // The callbacks are registered before the first load, so the view model can reach the
        // fragment once loading begins.
        webViewViewModel.setFragmentCallback(this, this)
        reloadWebViewWithNchAuthToken()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        "loading page $url finished with ${if (receivedError) "error" else "success"}".also {
            Timber.d(it)
        }
        fragmentWebViewBinding.srlBookingsRefresher.isRefreshing = false
        // Only the error layout is revealed on failure. The clBook background is kept and is
        // cleared only after a successful load.
        if (receivedError) {
            fragmentWebViewBinding.contentPage.gone()
            fragmentWebViewBinding.layoutError.root.visible()
        } else {
            fragmentWebViewBinding.clBook.background = null
            fragmentWebViewBinding.layoutError.root.gone()
            fragmentWebViewBinding.contentPage.visible()
        }
    }

    override fun onPageStarted(url: String?) {
        fragmentWebViewBinding.srlBookingsRefresher.isRefreshing = true
        fragmentWebViewBinding.layoutError.root.gone()

        receivedError = false
    }

    override fun onReceivedError(url: String?, error: WebResourceError?) {
        super.onReceivedError(url, error)
        receivedError = true
    }

    /**
     * Reloads the current page rather than rebuilding the URL, so the cookie and headers are not
     * set again.
     */
    override fun retry() {
        fragmentWebViewBinding.wvWebView.reload()
        fragmentWebViewBinding.srlBookingsRefresher.isRefreshing = true
        fragmentWebViewBinding.layoutError.root.gone()
    }

    private fun reloadWebViewWithNchAuthToken() {
        val url = webViewViewModel.getWebViewUrl(goToUrl)
        fragmentWebViewBinding.srlBookingsRefresher.isRefreshing = true
        // Clears back entries left by earlier loads, so canBookingWebViewGoBack cannot return to
        // them.
        fragmentWebViewBinding.wvWebView.clearHistory()
        fragmentWebViewBinding.wvWebView.setCookies(
            webViewViewModel.webViewDomain,
            appPreferences.omniToken?.token
        )
        fragmentWebViewBinding.wvWebView.loadUrl(url, webViewViewModel.webViewRequestHeaders)
    }

    private fun setErrorView() {
        fragmentWebViewBinding.layoutError.apply {
            tvSomethingWentWrong.text = webViewViewModel.genericError
            tvProblemPersists.text = webViewViewModel.genericErrorMessage
            btnTryAgainError.text = webViewViewModel.genericTryAgain

            // The button only calls handleRetry on the view model and does not touch the WebView
            // directly.
            btnTryAgainError.setOnClickListener {
                webViewViewModel.handleRetry()
            }
        }
    }

    /** Goes back one page in the webview if possible.
     * @return true if the webview went back one page. False otherwise.
     */
    fun canBookingWebViewGoBack() =
        if (fragmentWebViewBinding.wvWebView.canGoBack()) {
            // The user is taken back a page only when the history allows it. A false result leaves
            // the back action to the caller.
            fragmentWebViewBinding.wvWebView.goBack()
            true
        } else {
            false
        }
}
