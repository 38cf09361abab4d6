package com.jalnonia.breeze.webView

import android.util.Base64
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.handler.WebViewCallback
import com.jalnonia.breeze.shared.utils.NetworkManager
import java.text.MessageFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WebViewViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
    networkManager: NetworkManager
) : ViewModel() {
    val networkConnection: Flow<Boolean> = networkManager.isConnected
    private lateinit var webViewViewModelCallback: WebViewViewModelCallback
    private var webViewCallback: WebViewCallback? = null

    // Base URL for the in app browser
    private val webViewBaseURL: String
        get() = copyRepository.getCopy(CopyRepository.WebView_BaseURL)

    // Base URL for the in app browser to be used while testing
    private val webViewTestBaseURL: String
        get() = copyRepository.getCopy(CopyRepository.WebView_TestBaseURL)

    val genericClose: String
        get() = copyRepository.getCopy(CopyRepository.Generic_Close)

    val genericError: String
        get() = copyRepository.getCopy(CopyRepository.Generic_Error)

    val genericErrorMessage: String
        get() = copyRepository.getCopy(CopyRepository.Generic_Error_Message)

    val genericTryAgain: String
        get() = copyRepository.getCopy(CopyRepository.Generic_TryAgain)

    /**
     * Always the production base URL, even when the test environment is in use.
     */
    val webViewDomain
        get() = webViewBaseURL

    val webViewRequestHeaders: Map<String, String>
        get() {
            // NO_WRAP keeps the Base64 value on one line; a line break would corrupt the header
            // value.
            val credentials = ("web" + ":" + "PASSWORD_PLACEHOLDER").toByteArray(Charsets.UTF_8)
            return mapOf(
                Constants.WEBVIEW_HEADER_APP_IDENTIFIER to Constants.WEBVIEW_HEADER_APP_IDENTIFIER_VALUE,
                "Authorization" to MessageFormat.format(
                    "Basic {0}",
                    Base64.encodeToString(credentials, Base64.NO_WRAP)
                )
            )
        }

    fun getWebViewUrl(webViewUrl: String? = null, isTestEnvironment: Boolean = false): String =
        if (isTestEnvironment) {
            if (webViewUrl == null) {
                "$webViewTestBaseURL/?device=app&cid=${AnalyticsHelper.analyticsClientId}"
            } else {
                // Check if webViewUrl is relative or absolute
                if (webViewUrl.startsWith(webViewBaseURL).not() && webViewUrl.startsWith(webViewTestBaseURL)
                        .not()
                ) {
                    // Relative, just append to domain for test base URL
                    "$webViewTestBaseURL$webViewUrl"
                } else {
                    // Absolute, replace first part of the url with domain from test base URL.
                    // A URL already on the test base URL comes back unchanged, since only the
                    // production prefix is replaced.
                    webViewUrl.replaceFirst(webViewBaseURL, webViewTestBaseURL)
                }
            }
        } else {
            if (webViewUrl == null) {
                "$webViewBaseURL/?device=app&cid=${AnalyticsHelper.analyticsClientId}"
            } else {
                // Check if webViewUrl is relative or absolute
                if (webViewUrl.startsWith(webViewBaseURL).not() && webViewUrl.startsWith(webViewTestBaseURL)
                        .not()
                ) {
                    // Relative, just append to domain for base URL
                    "$webViewBaseURL$webViewUrl"
                } else {
                    // Absolute, nothing to do
                    webViewUrl
                }
            }
        }

    fun handleRetry() {
        // Throws if setFragmentCallback has not run yet, because the callback is lateinit.
        webViewViewModelCallback.retry()
    }

    fun setFragmentCallback(
        webViewCallback: WebViewCallback,
        webViewViewModelCallback: WebViewViewModelCallback
    ) {
        this.webViewCallback = webViewCallback
        this.webViewViewModelCallback = webViewViewModelCallback
    }
}
