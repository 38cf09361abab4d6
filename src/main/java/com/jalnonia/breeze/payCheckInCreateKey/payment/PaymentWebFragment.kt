/*
 * Shows a 3-D Secure payment page in a WebView and, once that page redirects back, hands the
 * payment on for further processing. The HTML and the booking data come lazily from the fragment
 * arguments. Page events from BaseWebViewClient decide when PaymentWebViewModel is called, and its
 * onSuccess result leads to a toast and then to check-in, check-out or closing the activity.
 * onCreateView must assign webViewPayment before onActivityCreated loads the HTML. A progress
 * dialog is shown when a page starts, hidden when it finishes, shown again during processing and
 * hidden on success or when the view is destroyed.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.payCheckInCreateKey.payment.model.PaymentObject
import com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel.PaymentDoneViewModelCallback
import com.jalnonia.breeze.payCheckInCreateKey.payment.viewModel.PaymentWebViewModel
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.base.BaseWebViewClient
import com.jalnonia.breeze.shared.base.handler.WebViewCallback
import com.jalnonia.breeze.shared.base.ui.BaseWebView
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.showWith
import com.jalnonia.breeze.shared.utils.ProjectUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PaymentWebFragment : Hilt_PaymentWebFragment(),
        WebViewCallback, PaymentDoneViewModelCallback {

    /**
     * Set to true only while navigateUp runs inside onError, so code that runs during that
     * navigation can read it.
     */
    var errorPaymentWebView = false
    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    lateinit var webViewPayment: BaseWebView
    private val mPaymentWebViewModel: PaymentWebViewModel by viewModels()
    /**
     * Each of these lazy values is read from the arguments on first use and is null when there are
     * no arguments or the key is absent.
     */
    private val mPaymentObject: PaymentObject? by lazy {
        arguments?.getSerializable(
            "payment_3D_secure"
        ) as PaymentObject?
    }

    /**
     * Holds the page markup, not an address, and is loaded as inline data.
     */
    private val mTargetedUrl: String? by lazy {
        mPaymentObject?.htmlContent
    }

    private val bookingAndHotel: BookingAndHotel? by lazy {
        arguments?.getParcelable<BookingAndHotel>("bookingAndHotel")
    }

    private val presentedBy: PresentedBy? by lazy {
        arguments?.getSerializable("presentedBy") as PresentedBy?
    }

    private val viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? by lazy {
        arguments?.get("via_pay_or_check_in_or_create") as ViaPayOrCheckInOrCreate?
    }

    /**
     * getInt already gives 0 for a missing key, and the elvis operator covers a null arguments
     * bundle.
     */
    private val step: Int by lazy {
        arguments?.getInt(
                "step"
        ) ?: 0
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nothing is loaded if the fragment is not attached to an activity.
        val activity = activity ?: return
        activity.runOnUiThread {
            // A null base URL makes the WebView treat the document as about:blank, which
            // onPageFinished skips.
            webViewPayment.loadDataWithBaseURL(
                    null,
                    mTargetedUrl!!,
                    "text/html",
                    "UTF-8",
                    null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, while its view is still
        // rebuilt through onCreateView.
        retainInstance = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_payment_web, container, false)

        webViewPayment = view.findViewById(R.id.webViewPayment)
        webViewPayment.webViewClient = BaseWebViewClient(this)

        return view
    }

    override fun onDestroyView() {
        // Hides the dialog first so that it does not outlive the screen.
        ProjectUtils.hideProgressDialog()
        super.onDestroyView()
    }

    override fun onError(message: String?) {
        errorPaymentWebView = true
        navigateUp()
        errorPaymentWebView = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            Timber.d("onHiddenChanged: Hidden")
        } else {
            Timber.d("onHiddenChanged: Showing")
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        ProjectUtils.hideProgressDialog()
        // The about:blank report comes from the initial inline document and must not start
        // processing.
        if (url.equals("about:blank")) {
            return
        }

        // Must match the whole URL exactly, and passing this as the callback routes the outcome
        // back to onSuccess.
        if (url.equals("/webviewprogressproxy/complete")) {
            ProjectUtils.createProgressDialog(
                    context,
                    R.layout.progressbar_with_text_layout,
                    false
            )
            mPaymentWebViewModel.callContinueProcessing(
                    mPaymentObject!!,
                    this
            )
        } else if (url.contains("responseCode=")) {
            ProjectUtils.createProgressDialog(
                    context,
                    R.layout.progressbar_with_text_layout,
                    false
            )
            // The terminal response code is the part after "responseCode="
            val responseCode = url.split("responseCode=".toRegex(), 0)
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Takes the text after the first "responseCode=" marker, e.g. "...&responseCode=00"
            // or "...?responseCode=00" gives "00".
            mPaymentObject!!.terminalResponseCode = responseCode[1]
            // Sends the object onward with the terminal response code now set.
            mPaymentWebViewModel.callContinueProcessing(
                    mPaymentObject!!,
                    this
            )
        }
    }

    override fun onPageStarted(url: String?) {
        // The check ignores case and needs a leading ampersand, unlike the case-sensitive check in
        // onPageFinished.
        if (url?.contains("&responseCode=", ignoreCase = true) == true) {
            webViewPayment.stopLoading()
        }
        // Loading may already have been stopped above, but no dialog is created for a destroyed
        // activity.
        if (activity?.isDestroyed == true) {
            return
        }

        ProjectUtils.createProgressDialog(context)
    }

    override fun onSuccess() {
        ProjectUtils.hideProgressDialog()
        showPaymentCompleteToast()

        // A null value or any other mode has no follow-up screen, so the hosting activity is
        // closed.
        when (viaPayOrCheckInOrCreate) {
            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> {
                navigateTo(
                        R.id.action_fragment_payment_web_to_fragment_check_in
                )
            }

            ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> {
                navigateTo(
                        R.id.action_fragment_payment_web_to_fragment_check_out
                )
            }

            else -> activity?.finish()
        }
    }

    /**
     * Forwards the booking arguments to the next screen. The step value is whatever goToStep
     * returns, or null when the host is not PaymentCheckInCreateKeyActivity.
     */
    private fun navigateTo(id: Int) {
        navigateTo(
                this,
                id,
                "bookingAndHotel" to bookingAndHotel,
                "presentedBy" to presentedBy,
                "via_pay_or_check_in_or_create" to viaPayOrCheckInOrCreate,
                "step" to (activity as? PaymentCheckInCreateKeyActivity)?.goToStep(step)
        )
    }

    /**
     * Needs both viaPayOrCheckInOrCreate and presentedBy to be non-null and the fragment to be
     * attached.
     */
    private fun showPaymentCompleteToast() {
        val toast = Toast(context)
        val inflater = activity?.layoutInflater!!
        toast.showWith(
                inflater,
                appPreferences,
                viaPayOrCheckInOrCreate!!,
                presentedBy!!,
                mobileKeysManager,
                mPaymentWebViewModel.paymentSuccess,
                true
        )
    }

    /**
     * Returns true after stepping back one page in the WebView's history, or false so the caller
     * can handle back navigation itself.
     */
    fun canBookingWebViewGoBack(): Boolean {
        return if (webViewPayment.canGoBack()) {
            webViewPayment.goBack()
            true
        } else {
            false
        }
    }

}
