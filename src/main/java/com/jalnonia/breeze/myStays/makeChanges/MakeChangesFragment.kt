/*
 * Hosts the make-changes screen by rendering Compose UI from the view model's state. The fragment
 * also serves as the UI's callback, turning user actions into view model calls, navigation or a
 * phone dial intent. Cancelling a booking takes two steps: it first asks for a confirmation
 * dialog, and only onProceed confirms it.
 */
package com.jalnonia.breeze.myStays.makeChanges

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.myStays.makeChanges.ui.MakeChangesCallback
import com.jalnonia.breeze.myStays.makeChanges.ui.MakeChangesWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeChangesFragment : Hilt_MakeChangesFragment(), MakeChangesCallback {

    private val viewModel: MakeChangesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed, even though the fragment itself may live on.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collection pauses while the lifecycle is below STARTED, and each new state value
            // triggers recomposition.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            AppTheme {
                MakeChangesWrapper(callback = this@MakeChangesFragment, uiState = uiState)
            }
        }
    }

    override fun navigateUp() {
        // Goes through the back dispatcher so any registered back callbacks still run, unlike
        // onClose, which ends the whole activity.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCallCustomerSupport() {
        val intent = Intent(Intent.ACTION_VIEW)
        // A tel: URI with ACTION_VIEW opens the dialer with the number filled in but does not
        // place the call.
        intent.data = Uri.parse("tel:${getString(R.string.common_customer_support_phone)}")
        startActivity(intent)
    }

    override fun onCancelBooking() {
        viewModel.showConfirmationDialog()
    }

    override fun onClose() {
        requireActivity().finish()
    }

    override fun onGoBack() {
        viewModel.showChangeOrCancelBooking()
    }

    override fun onProceed() {
        viewModel.confirmCancellation()
    }
}
