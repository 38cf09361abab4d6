/*
 * Shows a fixed Compose notice built from the view model's copy: an icon, a title and a
 * description centred above, and an OK button at the bottom that navigates up. No state is
 * collected and nothing is loaded; the texts are read from the view model whenever the composable
 * runs.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when the balance of a booking cannot be paid in the app: the guest is asked to pay at the
 * reception, and the button leaves the flow.
 */
@AndroidEntryPoint
class PaymentImpendimentFragment : Hilt_PaymentImpendimentFragment() {
    /**
     * Scoped to this fragment and kept across configuration changes.
     */
    private val viewModel: PaymentImpendimentViewModel by viewModels()

    /**
     * A member composable, so it can reach the fragment's viewModel and navigateUp directly.
     */
    @Composable
    fun PaymentAtReception() {
        // Unlike the check-out screen it does not scroll; SpaceBetween keeps the button block at
        // the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Centres icon and texts both ways in the space above the button, with 16dp on each
            // side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Decorative image with no content description.
                Image(
                    modifier = Modifier.size(80.dp),
                    painter = painterResource(R.drawable.ic_money),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier.padding(top = 40.dp),
                    text = viewModel.paymentAtReceptionTitle,
                    textAlign = TextAlign.Center,
                    style = title1Style,
                )
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = viewModel.paymentAtReceptionDescription,
                    textAlign = TextAlign.Center,
                    style = bodyPrimaryStyle,
                )
            }
            // Bottom block: a separator, then a full-width button with 16dp padding all round.
            Column {
                SeparatorStrokeTintDisabled()
                // The only action: OK leaves through navigateUp and passes no result back.
                PrimaryButton(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    text = viewModel.genericOK,
                    onClick = { navigateUp() },
                )
            }
        }
    }

    /**
     * The view is built in code rather than inflated; its content is set once here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not on
        // detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                PaymentAtReception()
            }
        }
    }
}
