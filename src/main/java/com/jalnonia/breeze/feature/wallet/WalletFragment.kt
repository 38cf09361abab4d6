/*
 * Hosts the wallet screen as Compose content and routes the screen's user callbacks either to
 * WalletViewModel or to platform actions: Google Wallet through TapAndPay, navigation, and
 * activity launches. The view model drives wallet creation by emitting on createGoogleWallet,
 * which the fragment collects from onCreate and answers by starting TapAndPay's create-wallet
 * flow. That result returns through onActivityResult under REQUEST_CREATE_WALLET. On success the
 * fragment asks the view model for a linking token with a new TapAndPay client, which is the same
 * call made for the add, add-key and retry actions.
 */
package com.jalnonia.breeze.feature.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.tapandpay.TapAndPay
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.wallet.ui.WalletCallback
import com.jalnonia.breeze.feature.wallet.ui.WalletScreenWrapper
import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoGuideActivity
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.utils.ProjectUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Request code used by createGoogleWallet and checked in onActivityResult; the two must match for
 * the wallet-creation result to be handled.
 */
private const val REQUEST_CREATE_WALLET = 12345

@AndroidEntryPoint(Fragment::class)
class WalletFragment : Hilt_WalletFragment(), WalletCallback {

    internal val viewModel: WalletViewModel by viewModels()

    // The result of viewing a key in the wallet app is ignored
    private val viewInWallet = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs in lifecycleScope, so it lasts from creation until the fragment is
        // destroyed, not just while a view exists. Only a true value starts creation, and false or
        // null is ignored.
        lifecycleScope.launch {
            viewModel.createGoogleWallet
                .collectLatest { createWallet ->
                    if (createWallet == true) {
                        createGoogleWallet()
                    }
                }
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes are left alone. For wallet creation, RESULT_OK goes on
        // to fetch a linking token, and any other code, including a cancel, shows the error
        // dialog.
        if (requestCode == REQUEST_CREATE_WALLET) {
            when (resultCode) {
                Activity.RESULT_OK -> onAddKeyToWallet()
                else -> viewModel.showErrorDialog()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext())
            .apply {
                // Ties disposal of the composition to the view's lifecycle, so it does not outlive
                // a destroyed view while the fragment is kept.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        // Collection pauses while the view lifecycle is below started, and each
                        // new state recomposes the wrapper.
                        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                        WalletScreenWrapper(uiState = uiState, callback = this@WalletFragment)
                    }
                }
            }

    internal fun createGoogleWallet() {
        // A new client is built on each call from the hosting activity; requireActivity throws if
        // the fragment is not attached.
        TapAndPay.getClient(requireActivity())
            .apply {
                createWallet(
                    requireActivity(),
                    REQUEST_CREATE_WALLET,
                )
            }
    }

    override fun onContactSupport() {
        findNavController().navigate(
            WalletFragmentDirections.actionFragmentWalletToFragmentSupport(),
        )
    }

    override fun onGoogleWalletKeyGuide() {
        viewModel.showInfoScreen()
    }

    override fun onAddToWallet() {
        TapAndPay.getClient(requireActivity()).apply {
            viewModel.getGetGoogleLinkingToken(tapAndPayClient = this)
        }
    }

    override fun onAddKeyToWallet() {
        TapAndPay.getClient(requireActivity()).apply {
            viewModel.getGetGoogleLinkingToken(tapAndPayClient = this)
        }
    }

    override fun onClose() {
        viewModel.showInfoScreen()
    }

    /**
     * Finishes the hosting activity, so the whole flow ends rather than only this fragment.
     */
    override fun onCloseFlow() {
        requireActivity().finish()
    }

    override fun onCloseSuccess() {
        requireActivity().finish()
    }

    override fun onRetry() {
        TapAndPay.getClient(requireActivity()).apply {
            viewModel.getGetGoogleLinkingToken(tapAndPayClient = this)
        }
    }

    /**
     * The booking id and the BOOKING_LIST origin travel as extras under these literal keys.
     */
    override fun onUseMobileKey(bookingId: String) {
        startActivity(
            Intent(activity, MobileKeysInfoGuideActivity::class.java)
                .putExtra("bookingId", bookingId)
                .putExtra("presentedBy", PresentedBy.BOOKING_LIST),
        )
    }

    override fun onValidateResult() {
        viewModel.onValidateKeyCreated()
    }

    override fun onViewKeyInWallet(url: String) {
        // An empty url is only logged. A non-empty one is opened by whatever app handles
        // ACTION_VIEW for it, and viewInWallet discards the result.
        if (url.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            viewInWallet.launch(intent)
        } else {
            ProjectUtils.logMessage("Missing view in wallet url")
        }
    }
}
