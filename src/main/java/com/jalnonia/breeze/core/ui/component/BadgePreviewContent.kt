package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.c_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.decorationPrimary
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary

@Composable
fun BadgePreviewContent() {
    Column {
        // The first two badges share a background and differ only in text color: foreground versus
        // error.
        Badge(
            AnnotatedString("Cancelled"),
            textColor = foregroundPrimary,
            backgroundColor = decorationSecondary,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(c_2.a_2.m)
        )
        Badge(
            AnnotatedString("Cancelled"),
            textColor = errorPrimary,
            backgroundColor = decorationSecondary,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(c_2.a_2.m)
        )
        // This one has no align, and its 16dp padding applies on every side rather than only the
        // top.
        Badge(
            AnnotatedString("Cancelled"),
            textColor = errorPrimary,
            backgroundColor = decorationPrimary,
            modifier = Modifier.padding(16.dp)
        )
    }
}
