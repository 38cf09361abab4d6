/*
 * Base class for screens that injects shared services and offers helpers to build a fragment with
 * arguments, open a URL in WebViewActivity, show a retry/close snackbar and register a back-press
 * handler. The snackbar is kept in a field from showSnackBar until a button tap, hideSnackBar or
 * onDestroy dismisses it. showSnackBar reads injected fields and the fragment's view, so it must
 * run after injection and while the view exists.
 */
package com.jalnonia.breeze.shared.base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.databinding.CustomSnackbarLayoutBinding
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.base.handler.BaseCustomCallback
import com.jalnonia.breeze.shared.utils.NetworkManager
import com.jalnonia.breeze.shared.utils.toDp
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.webView.WebViewActivity
import javax.inject.Inject
import androidx.core.os.bundleOf

abstract class BaseFragment : Fragment() {
    private var mBaseCustomCallback: BaseCustomCallback? = null

    @Inject
    lateinit var appPreferences: AppPreferences

    private var snackBar: Snackbar? = null

    @Inject
    lateinit var copyRepository: CopyRepository

    @Inject
    lateinit var mobileKeysManager: MobileKeysManager

    @Inject
    lateinit var loginService: LoginService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The field is set only when the host implements BaseCustomCallback; otherwise it stays
        // null.
        if (context is BaseCustomCallback) {
            mBaseCustomCallback = context
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The snackbar is indefinite, so it is dismissed here to keep it from outliving the
        // fragment.
        hideSnackBar()
    }

    companion object {
        inline fun <reified T : BaseFragment> newInstance(vararg parameters: Pair<String, Any?>): T {
            // Reflection needs a public no-argument constructor on T. Each pair becomes a Bundle
            // entry, so every value must be a type that bundleOf accepts.
            return T::class.java.newInstance().apply {
                arguments = bundleOf(*parameters)
            }
        }
    }

    fun openWebView(url: String) {
        startActivity(Intent(activity, WebViewActivity::class.java).putExtra(Constants.WEBVIEW_URL, url))
    }

    fun hideSnackBar() {
        snackBar?.dismiss()
    }

    @SuppressLint("ShowToast")
    fun showSnackBar(
        function: () -> Unit,
        message: String = copyRepository.getCopy(CopyRepository.Generic_Error),
        negativeButtonText: String = copyRepository.getCopy(CopyRepository.Generic_Close),
        positiveButtonText: String = copyRepository.getCopy(CopyRepository.Generic_Retry)
    ) {
        // In testing mode nothing is shown and no snackbar is stored.
        if (appPreferences.isTesting()) return
        // When offline, the snackbar is suppressed if the fragment is detached or hosted by
        // MainActivity. In any other offline case it shows the no-internet text.
        // Without a context the fragment is detached, and nothing is shown.
        val currentContext = context ?: return
        if ((activity == null || !isAdded || activity is MainActivity) &&
            !NetworkManager.isNetworkAvailable(currentContext)
        ) {
            return
        }

        val rootView = view ?: return
        // LENGTH_INDEFINITE keeps it on screen until it is dismissed. Only the latest snackbar is
        // held in the field, so hideSnackBar reaches only that one.
        snackBar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)

        // The default background is cleared so that the inflated custom layout supplies the
        // visible look.
        snackBar?.view?.setBackgroundColor(Color.TRANSPARENT)

        val layout = snackBar?.view as Snackbar.SnackbarLayout
        layout.setPadding(16.toDp(), 16.toDp(), 16.toDp(), 16.toDp())

        val customSnackBar = CustomSnackbarLayoutBinding.inflate(layoutInflater)

        customSnackBar.tvNegative.text = negativeButtonText
        customSnackBar.tvPositive.text = positiveButtonText

        // For example, when offline in an attached fragment whose host is not MainActivity, the
        // caller's message is replaced by the no-internet text, while the button labels stay the
        // same.
        if (NetworkManager.isNetworkAvailable(requireContext())) {
            customSnackBar.tvText.text = message
        } else {
            customSnackBar.tvText.text = copyRepository.getCopy(CopyRepository.MaintenanceMessage_NoInternet)
        }

        customSnackBar.tvNegative.setOnClickListener {
            snackBar?.dismiss()
        }

        customSnackBar.tvPositive.setOnClickListener {
            // The positive button dismisses the snackbar first and then runs the caller's retry
            // action.
            snackBar?.dismiss()
            function()
        }
        // Index 0 places the custom layout before the snackbar's own child views.
        layout.addView(customSnackBar.root, 0)
        snackBar?.show()
    }

    fun onBackPressed(call: () -> Unit) {
        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed. Each call adds another callback, and the most recently added enabled callback
        // handles back first.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    call.invoke()
                }
            }
        )
    }

}
