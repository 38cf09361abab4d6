package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import kotlinx.coroutines.launch

/**
 * Function to show the snack-bar on the UI.
 * @param message: Message to show on snack-bar.
 * @param visible: Boolean value, to check if need to show a snack-bar.
 * @param onDismiss: Lambda function to update the snack-bar visibility.
 * @param modifier : Modifier
 * @param action: Custom action if any.
 * @param dismissAction: Custom dismiss action if any.
 */
@Composable
fun SnackBarHost(
    modifier: Modifier = Modifier,
    message: String?,
    visible: Boolean,
    onDismiss: (Boolean) -> Unit,
    action: (@Composable () -> Unit)? = null,
    dismissAction: (@Composable () -> Unit)? = null,
) {
    // Remembered so queued and visible snackbars survive recomposition.
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    SnackbarHost(
        snackBarHostState,
        modifier = modifier.padding(
            16.dp,
            0.dp,
            16.dp,
            16.dp,
        ),
        snackbar = {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Snackbar(
                    modifier = Modifier
                        .fillMaxContentWidth()
                        .background(
                            foregroundPrimary,
                            RoundedCornerShape(8.dp),
                        )
                        .align(Alignment.BottomCenter),
                    content = {
                        Text(
                            text = it.visuals.message,
                            color = backgroundSecondary,
                        )
                    },
                    action = action,
                    dismissAction = dismissAction,
                )
            }
        },
    )

    // Keyed only on visible, so a new message while the flag stays true is not shown.
    // Resetting the flag to false afterwards lets the caller trigger the next snackbar by setting
    // it true again.
    LaunchedEffect(
        key1 = visible,
        block = {
            if (visible && message.isNullOrEmpty().not()) {
                // Launched outside the effect because showSnackbar suspends until the snackbar is
                // dismissed. Clearing the flag below changes the effect key, which cancels this
                // effect; the remembered scope keeps the snackbar showing through that restart.
                scope.launch {
                    snackBarHostState.showSnackbar(
                        message = message ?: "",
                        duration = SnackbarDuration.Short,
                        withDismissAction = false,
                        actionLabel = null
                    )
                }
            }
            onDismiss(false)
        },
    )
}
