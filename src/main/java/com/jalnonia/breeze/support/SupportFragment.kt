/*
 * Builds a support screen in Compose inside a fragment, with buttons to email or phone support and
 * a box showing opening hours. Text comes from the fragment-scoped SupportViewModel and from
 * string resources. The email button opens a send-intent chooser right away. The phone button
 * first shows a confirmation dialog through DialogHelper, and only a positive answer records an
 * event and opens the dialer. onCreateView hosts SupportUi in a ComposeView, and SupportUi calls
 * getString, so it must run while the fragment is attached.
 */
package com.jalnonia.breeze.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.headlinePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.shared.dialog.DialogHelper
import com.jalnonia.breeze.shared.dialog.SupportCallUsCallback
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject this fragment, which is why it extends Hilt_SupportFragment rather than
 * Fragment directly.
 */
@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {

    /**
     * Scoped to this fragment, so the same instance is kept across configuration changes.
     */
    private val supportViewModel: SupportViewModel by viewModels()

    /**
     * The dialog's title, message and button texts all come from the view model; only onPositive
     * is overridden, so cancelling does nothing.
     */
    private fun showCallDialog(phoneNumber: String) {
        DialogHelper.showCallDialog(context, supportViewModel.supportCallNordicChoice, supportViewModel.supportCallNordicChoiceInRegion,
                                    supportViewModel.callAlertYesButton, supportViewModel.genericCancel,
                                    object : SupportCallUsCallback {
                                        override fun onPositive() {
                                            // Tracked before the dialer opens, so a failed dialer
                                            // launch still counts the event.
                                            supportViewModel.trackFacebookEvent()

                                            // ACTION_DIAL only fills in the dialer, so no call
                                            // permission is needed; for example "123" becomes the
                                            // URI "tel:123".
                                            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                                            // requireActivity throws if the fragment is detached
                                            // when the user confirms.
                                            requireActivity().startActivity(callIntent)
                                        }
                                    })
    }

    /**
     * Shows a chooser, not a dialog, so the user picks the mail app to use.
     */
    private fun showEmailDialog(email: String) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // EXTRA_EMAIL takes an array of recipient addresses, even when there is a single one.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }

        // If the fragment is detached, context is null and nothing is started.
        context?.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
    }

    @Composable
    fun SupportUi() {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text(
                supportViewModel.supportTitle,
                modifier = Modifier.padding(top = 32.dp),
                style = headlinePrimaryStyle
            )
            Text(
                supportViewModel.supportDescription,
                modifier = Modifier.padding(top = 12.dp),
                style = bodyPrimaryStyle
            )
            Column(
                modifier = Modifier.padding(top = 24.dp)
            ) {
                OutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = supportViewModel.supportLinkEmailTitle,
                    imageDrawable = R.drawable.ic_email_secondary_24,
                    onClick = {
                        showEmailDialog(getString(supportViewModel.email.value))
                    }
                )
                OutlinedButton(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = supportViewModel.supportLinkPhoneNumberTitle,
                    imageDrawable = R.drawable.ic_phone_secondary_24,
                    onClick = {
                        showCallDialog(getString(R.string.support_nordic_choice_call_number))
                    }
                )
            }
            Text(
                supportViewModel.supportOpeningHoursHeader,
                modifier = Modifier.padding(top = 24.dp),
                style = headlinePrimaryStyle
            )
            // Both modifiers use the same 12dp shape, so the fill and the outline share rounded
            // corners.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .background(backgroundSecondary, RoundedCornerShape(12.dp))
                    .border(1.dp, tintDisabledContrast, RoundedCornerShape(12.dp))
            ) {
                Text(
                    getString(R.string.support_nordic_choice_opening_hours),
                    modifier = Modifier
                        .padding(16.dp),
                    style = bodyPrimaryStyle
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, which matches
            // fragments whose view is recreated while the fragment lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    SupportUi()
                }
            }
        }
    }
}
