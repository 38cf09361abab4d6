/*
 * A numeric one-time-code input that keeps its text in one BasicTextField and draws that text as
 * otpCount fixed boxes, one character per box. The caller owns otpText and gets each edit through
 * onOtpTextChange. Each recomposition rebuilds the field value from otpText, with the cursor at
 * the end. When input reaches otpCount characters, it is cut to that length and the software
 * keyboard is hidden.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.title2Style

/**
 * Test tag set on the BasicTextField, so UI tests can find the field and type into it.
 */
const val OTP_FIELD = "OTPField"
@Composable
private fun CharView(
    index: Int,
    text: String
) {
    // Indexes past the entered text show an empty box, e.g. text "12" with index 3 gives "".
    val textChar =
        if (index >= text.length) "" else text[index].toString()
    Box(
        modifier = Modifier
            .width(48.dp)
            .height(54.dp)
            .background(
                backgroundPrimary,
                MaterialTheme.shapes.small
            )
            .border(
                width = 1.dp,
                color = foregroundPrimary,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(2.dp)
    ) {
        Text(
            text = textChar,
            modifier = Modifier.align(Alignment.Center),
            color = foregroundPrimary,
            textAlign = TextAlign.Center,
            style = title2Style
        )
    }
}

@Composable
fun OtpTextField(
    otpText: String,
    otpCount: Int = 6,
    onOtpTextChange: (String) -> Unit,
    interactionSource: MutableInteractionSource
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so this check runs once when the field enters composition; later otpText
    // values are not checked here.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    // The selection is rebuilt at the end of otpText every time, so the cursor can't move into the
    // middle and typing always appends.
    BasicTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .testTag(OTP_FIELD),
        value = TextFieldValue(otpText, selection = TextRange(otpText.length, otpText.length)),
        onValueChange = {
            if (it.text.length >= otpCount) {
                // Reaching the full length counts as done, so the keyboard is dismissed.
                keyboardController?.hide()
                // Longer input is cut, e.g. otpCount 6 and a pasted "1234567" sends "123456".
                onOtpTextChange.invoke(it.text.substring(0, otpCount))
            } else {
                onOtpTextChange.invoke(it.text)
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        interactionSource = interactionSource,
        decorationBox = {
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                // Always draws otpCount boxes whatever the text length, and each box, the last
                // included, is followed by an 8dp spacer.
                repeat(otpCount) {
                    CharView(index = it, text = otpText)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    )
}
