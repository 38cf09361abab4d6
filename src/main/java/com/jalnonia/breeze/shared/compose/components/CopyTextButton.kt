/*
 * Draws a tappable copy action: a copy icon with a short caption centred under it. The caller
 * supplies the caption and the click handler. The preview renders it inside AppTheme with a sample
 * title.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.caption2PrimaryStyle

@Composable
fun CopyTextButton(text: String, onClick: () -> Unit) {

    // Padding comes before clickable, so the 8dp start inset sits outside the touch target, while
    // the inner column's padding stays inside it.
    Column(
        modifier = Modifier
            .padding(start = 8.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column centres the icon and the caption on a shared vertical axis.
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description stays "Copy" whatever caption is passed in.
            Image(
                painter = painterResource(id = R.drawable.ic_copy_black),
                contentDescription = "Copy"
            )
            // The caption sits 8dp below the icon.
            Text(text = text, modifier = Modifier.padding(top = 8.dp), style = caption2PrimaryStyle)
        }
    }
}

@Preview
@Composable
private fun CopyTextButton_preview() {
    AppTheme {
        CopyTextButton("Button Title", onClick = {})
    }
}
