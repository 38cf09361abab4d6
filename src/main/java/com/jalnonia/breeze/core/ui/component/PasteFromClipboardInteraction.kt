/*
 * Detects a long press on any content by watching the press events of a shared
 * MutableInteractionSource, then shows a dropdown whose single item pastes clipboard text. The
 * content lambda must attach the source to a pressable modifier such as clickable, or no Press
 * events arrive and the menu never opens. A collector tracks whether a press is held and starts a
 * timer for each press. If the press is still held when the timer ends, the collector opens the
 * menu and plays long-press haptics.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.jalnonia.breeze.core.ui.extensions.crop
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps content so that a long press opens a one-item menu that pastes clipboard text through
 * onPaste. The default content is an empty clickable Box with no indication.
 */
@Composable
fun PasteFromClipboardInteraction(
    state: String,
    onPaste: (String) -> Unit,
    content: @Composable (MutableInteractionSource) -> Unit = { interactionSource ->
        Box(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) {},
        )
    },
) {
    // Only the timer sets this to true; dismissing the menu or clicking its item sets it back to
    // false.
    var expanded by remember { mutableStateOf(false) }
    // Remembered so the same source survives recomposition, since the LaunchedEffect below is
    // keyed on it and restarts only if it changes.
    val interactionSource = remember { MutableInteractionSource() }
    val viewConfiguration = LocalViewConfiguration.current
    val clipboardManager = LocalClipboardManager.current
    val haptic = LocalHapticFeedback.current

    LaunchedEffect(interactionSource) {
        // These locals are shared by the collector and the timer coroutine, and both run on the
        // main thread, so they are never touched at the same time.
        var isDown = false
        var timer: Job? = null

        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    isDown = true
                    // Open the menu if the press is still held after the long-press timeout.
                    timer?.cancel()
                    // With a 500 ms timeout, a press at 0 and release at 200 leaves isDown false
                    // at 500, so nothing opens; re-pressing at 300 cancels the first timer, and
                    // the menu opens at 800 if still held.
                    timer = CoroutineScope(Dispatchers.Main).launch {
                        delay(viewConfiguration.longPressTimeoutMillis)
                        if (isDown) {
                            expanded = true
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                    }
                }
                is PressInteraction.Release, is PressInteraction.Cancel -> {
                    // The timer is not cancelled here; when it ends it finds isDown false and does
                    // nothing.
                    isDown = false
                }
            }
        }
    }

    Box {
        // Drawn first so the menu anchors to this Box and appears over the content.
        content(interactionSource)

        // DropdownMenu draws its container with the extraSmall shape, so this override gives the
        // menu 12 dp corners.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(12.dp)),
        ) {
            // Because focusable is false, focus stays with the content while the menu is shown;
            // the offset lifts the menu 92 dp.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .crop(vertical = 8.dp)
                    .background(
                        shape = RectangleShape,
                        color = backgroundSecondary,
                    ),
                offset = DpOffset(0.dp, (-92).dp),
                properties = PopupProperties(focusable = false),
            ) {
                // Closes the menu first. onPaste runs only when the clipboard holds text.
                DropdownMenuItem(
                    text = {
                        Text(
                            text = state,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                        )
                    },
                    onClick = {
                        expanded = false
                        clipboardManager.getText()?.text?.let { clipboardText ->
                            onPaste(clipboardText)
                        }
                    },
                )
            }
        }
    }
}
