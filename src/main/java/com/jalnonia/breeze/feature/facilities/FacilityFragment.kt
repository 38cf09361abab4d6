/*
 * Shows the facility screen as Compose content inside a fragment and carries out the screen's
 * outside actions through platform intents. onCreateView collects the view model's uiState with
 * lifecycle awareness and passes it to FacilityContent together with a FacilityScreenCallback.
 * That callback routes clicks back to the internal on…Click methods here. Most of those methods
 * use requireActivity or requireContext, so they need the fragment to be attached.
 */
package com.jalnonia.breeze.feature.facilities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.shared.utils.copyToClipBoard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FacilityFragment : Hilt_FacilityFragment() {
    /**
     * Internal so that FacilityScreenCallback can report the booking event through it.
     */
    internal val viewModel: FacilityViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        val view = this
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val uriHandler = LocalUriHandler.current
            AppTheme {
                FacilityContent(
                    uiState = uiState,
                    screenCallback = FacilityScreenCallback(
                        fragment = this@FacilityFragment,
                        uriHandler = uriHandler,
                        composeView = view
                    )
                )
            }
        }
    }

    internal fun onCallClick(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number already filled in; it does not place the
        // call.
        requireActivity().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    internal fun onCopyClick(address: String, message: String) {
        requireContext().copyToClipBoard(message, address)
    }

    internal fun onDirectionsClick(address: String) {
        // geo:0,0 with a q parameter asks for a search on the encoded address. For example, "1
        // Main St" becomes q=1%20Main%20St.
        val mapsAppUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
        val mapsIntent = Intent(Intent.ACTION_VIEW, mapsAppUri).apply {
            setPackage("com.google.android.apps.maps")
        }
        val packageManager = requireContext().packageManager
        // If that app is missing, nothing resolves and the click does nothing.
        if (packageManager != null && mapsIntent.resolveActivity(packageManager) != null) {
            ContextCompat.startActivity(requireContext(), mapsIntent, null) // open in maps app
        }
    }

    internal fun onEmailClick(email: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // With a null context, which happens once the fragment is detached, the chooser is not
        // shown.
        context?.startActivity(Intent.createChooser(intent, "Send mail..."))
    }
}
