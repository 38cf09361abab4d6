/*
 * Renders RowSectionLink with an account icon, a fixed label and an empty trailing lambda.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.R

@Composable
internal fun RowSectionLinkPreviewContent() {
    RowSectionLink(icon = R.drawable.ic_account, text = "Account settings") {}
}
