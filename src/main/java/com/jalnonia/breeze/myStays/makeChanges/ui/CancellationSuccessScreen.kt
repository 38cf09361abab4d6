/*
 * Shows the screen that confirms a booking was cancelled: an illustration, a header, an
 * explanatory message and a close button, stacked in one centered column. The screen keeps no
 * state of its own apart from its scroll position. Its only interaction is the button, which calls
 * onClose on the CancellationSuccessCallback that the host supplies. The preview renders the
 * screen inside AppTheme with a do-nothing callback.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth

@DevicePreviews
@Composable
private fun cancellationConfirmScreenPreview() {
    AppTheme {
        // The preview's object implements only onClose, and it does nothing, so tapping Close in
        // the preview has no effect.
        CancellationSuccessScreen(object : CancellationSuccessCallback {
            override fun onClose() = Unit
        })
    }
}

@Composable
fun CancellationSuccessScreen(callback: CancellationSuccessCallback) {
    // Vertical scrolling keeps the button reachable when the content is taller than the screen,
    // for example at large font scales.
    Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp).fillMaxContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it; the header and message text carry the meaning.
            Image(painter = painterResource(id = R.drawable.ill_ic_book),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally))
            Text(text = stringResource(id = R.string.mms_post_cancel_header),
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                style = title1Style,
                textAlign = TextAlign.Center)
            Text(text = stringResource(id = R.string.mms_post_cancel_info),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                style = bodyPrimaryStyle,
                textAlign = TextAlign.Center)
            // The screen does not navigate by itself; closing is left to whatever the callback's
            // owner does in onClose.
            PrimaryButton(modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                text = stringResource(id = R.string.close),
                onClick = { callback.onClose() })
        }
    }
}
