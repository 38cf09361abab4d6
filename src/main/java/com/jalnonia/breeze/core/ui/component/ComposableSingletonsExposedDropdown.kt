/*
 * Composable lambdas for previewing the exposed dropdown: a chevron icon, an anchor row with a
 * caption, a one-line value and a chevron, and a preview passing that anchor and three string
 * items to ExposedDropdown. The file-wide opt-in covers the experimental Material 3 dropdown
 * scope. The anchor calls menuAnchor, which exists only inside ExposedDropdownMenuBoxScope, so its
 * lambda is typed as an extension of that scope and can be run only where that scope is the
 * receiver.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle

/**
 * Standalone chevron; as a Material Icon it takes the default content tint, unlike the untinted
 * Image in the anchor.
 */
internal val dropdownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_down),
        contentDescription = "Dropdown",
    )
}

// Anchor content shown by the dropdown preview: label, selected value and a chevron.
internal val dropdownPreviewAnchor: @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    Row(
        modifier = Modifier.then(other = Modifier.fillMaxWidth().padding(all = 16.dp).menuAnchor()),
    ) {
        // Weight 1 lets the text column take all width the chevron leaves, pushing the chevron to
        // the row's end.
        Column(
            modifier = Modifier.weight(weight = 1.0F),
        ) {
            Text(
                text = "Details",
                style = caption2PrimaryStyle,
            )

            // One line with ellipsis keeps a long value from wrapping and growing the anchor's
            // height.
            Text(
                text = "Animal",
                style = bodyPrimaryStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Centered vertically against the two-line text column.
        Image(
            painter = painterResource(id = R.drawable.ic_chevron_down),
            contentDescription = "ic chevron back black",
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
        )
    }
}

/**
 * The selection callback ignores the chosen item.
 */
internal val exposedDropdownPreview: @Composable () -> Unit = {
    ExposedDropdown(
        modifier = Modifier.then(other = Modifier.fillMaxWidth().padding(top = 40.dp)),
        item,
        items = listOf("Cat", "Dog", "Goat"),
        onItemSelected = {},
        dropdownPreviewAnchor,
    )
}
