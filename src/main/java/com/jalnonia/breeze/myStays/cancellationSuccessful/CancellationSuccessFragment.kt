/*
 * Shows a full-screen confirmation after a booking is cancelled, drawn with Compose inside a
 * fragment. onCreateView registers a back handler and returns a ComposeView that renders
 * CancellationSuccessUI inside AppTheme. The UI gets its title, description and button text from
 * copyRepository by fixed keys. The close icon, the button and back press all finish the hosting
 * activity instead of going back to an earlier screen.
 */
package com.jalnonia.breeze.myStays.cancellationSuccessful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.AppTheme

import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * Hilt injects this fragment's members when it attaches, so they are ready before onCreateView
 * builds the UI.
 */
@AndroidEntryPoint
class CancellationSuccessFragment : Hilt_CancellationSuccessFragment() {
    /**
     * These lookups are called during composition and are not remembered, so the text is fetched
     * again on every recomposition.
     */
    private fun getBookingCancellationSuccessTitle(): String {
        return copyRepository.getCopy("booking_cancellation_success_title")
    }

    private fun getBookingCancellationSuccessDescription(): String {
        return copyRepository.getCopy("booking_cancellation_success_description")
    }

    private fun getBookingCancellationSuccessButton(): String {
        return copyRepository.getCopy("booking_cancellation_success_button")
    }


    /**
     * Both columns use backgroundSecondary, so the screen shows one colour under the toolbar.
     */
    @Composable
    fun CancellationSuccessUI() {

        Column(
            Modifier
                .fillMaxHeight()
                .background(backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The safe call does nothing if the fragment is no longer attached to an activity.
            AppToolbar(
                navigationIcon = Icons.Filled.Close,
                onNavigateUp = { activity?.finish() },
            )
            // Column gives this child only the height left below the toolbar, so
            // Arrangement.Center centres the text and button in that space.
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .background(backgroundSecondary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(text = getBookingCancellationSuccessTitle(),
                    modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                    style = appTypography.h6)


                // The 24dp top padding sits inside the full width and spaces the description below
                // the title.
                Text(
                    text = getBookingCancellationSuccessDescription(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp), textAlign = TextAlign.Center,
                    style = appTypography.body1
                )


                // The label is passed by position, and the trailing lambda handles the click.
                PrimaryButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 36.dp),
                    getBookingCancellationSuccessButton(),
                ) {
                    // Leaves the same way as the close icon.
                    activity?.finish()
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Back presses end the activity as well, so all three exits behave alike.
        onBackPressed { activity?.finish() }
        return ComposeView(requireContext()).apply {
            // Releases the composition when the view tree's lifecycle is destroyed, so it is freed
            // with the fragment's view and not kept while the fragment remains on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // AppTheme supplies the theme values that the composables here read.
                AppTheme {
                    CancellationSuccessUI()
                }
            }
        }
    }
}
