package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable

// Intentionally renders nothing.
@Composable
internal fun PasteFromClipboardInteractionContent(interactionSource: MutableInteractionSource) {
}
