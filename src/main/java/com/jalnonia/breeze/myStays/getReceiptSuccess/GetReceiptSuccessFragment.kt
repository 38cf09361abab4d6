/*
 * Shows a confirmation screen after a receipt request, with a Compose layout hosted inside a
 * Hilt-injected fragment. onCreateView builds a ComposeView that renders
 * RegisterPointsSuccessScreen. The title and button text come from the view model, and the email
 * argument becomes the description. Both the toolbar arrow and the outlined button call
 * navigateUp, so either one pops this screen.
 */
package com.jalnonia.breeze.myStays.getReceiptSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GetReceiptSuccessFragment : Hilt_GetReceiptSuccessFragment() {

    /**
     * Scoped to this fragment. Its title and button strings are read each time the content
     * composes.
     */
    val getReceiptSuccessViewModel by viewModels<GetReceiptSuccessViewModel>()
    /**
     * Read from the arguments only once, on first access. If the arguments or the "email" key are
     * missing, this is an empty string and the description text shows blank.
     */
    val email by lazy { arguments?.getString("email") ?: "" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the fragment's view lifecycle, not the fragment's own. When the view is
        // rebuilt, for example on return from the back stack, a fresh composition is created.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // The email is passed in the description slot, and both callbacks lead to the same
                // upward navigation.
                RegisterPointsSuccessScreen(
                    getReceiptSuccessViewModel.getReceiptSuccessTitle,
                    email,
                    getReceiptSuccessViewModel.getReceiptSuccessButton,
                    onToolbarClicked = { navigateUp() },
                    onOutlinedButtonClicked = { navigateUp() }
                )
            }
        }
    }

    /**
     * Stateless: everything it shows arrives through parameters, and clicks are only forwarded to
     * the given callbacks.
     */
    @Composable
    fun RegisterPointsSuccessScreen(
        title: String,
        description: String,
        buttonText: String,
        onToolbarClicked: () -> Unit,
        onOutlinedButtonClicked: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundSecondary)
        ) {
            AppToolbar(
                navigationIcon = Icons.Filled.ArrowBack,
                onNavigateUp = { onToolbarClicked() }
            )

            // fillMaxHeight combined with Arrangement.Center centers the checkmark, texts and
            // button vertically in the space below the toolbar.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                // drawBehind paints a circle with radius size.minDimension / 2 behind the icon.
                // With the 80.dp size that radius is 40dp, so the circle fills the whole 80dp box.
                Image(
                    painterResource(R.drawable.ico_checkmark_success),
                    contentDescription = "Successful checkmark",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(80.dp)
                        .drawBehind { drawCircle(strawberryColors.secondary, size.minDimension / 2) }
                )

                Text(
                    modifier = Modifier
                        .padding(top = 52.dp)
                        .fillMaxWidth(),
                    text = title,
                    style = appTypography.h4,
                    textAlign = TextAlign.Center
                )

                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = description,
                    style = appTypography.subtitle1,
                    textAlign = TextAlign.Center
                )

                // The padding comes after fillMaxWidth, so the 16dp top gap is taken inside the
                // full-width bounds.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = buttonText,
                    onClick = { onOutlinedButtonClicked() }
                )
            }
        }
    }
}
