/*
 * Wraps the Material outlined text field in a labelled input that can mask password text behind a
 * tap-to-reveal toggle and can show an error icon and error message. The caller owns the text
 * through value and onValueChange. The component owns only showPassword, which decides both
 * whether the text is masked and which toggle icon appears. A trailingIcon passed by the caller
 * replaces both the error icon and the toggle.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Test tag set only on the reveal button shown while the password is masked, so once revealed the
 * hide button has no tag.
 */
const val SHOW_PASSWORD = "showPassword"

@Composable
fun OutlinedTextInputField(
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    value: String,
    onValueChange: (String) -> Unit = {},
    isError: Boolean = false,
    label: String,
    keyboardType: KeyboardType?,
    errorText: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
) {
    // Starts hidden and is remembered per call site, so it survives recomposition but resets when
    // the field leaves the composition.
    var showPassword by remember { mutableStateOf(false) }
    // Masking needs both conditions: a null keyboardType or any non-password type always shows
    // plain text.
    val visualTransformation = if (!showPassword && keyboardType == KeyboardType.Password) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }

    // Without a given trailing icon, show an error icon or a password visibility toggle
    val computedTrailingIcon: @Composable (() -> Unit)? = trailingIcon ?: {
        // An error outranks the toggle, so an erroring password field loses its toggle while
        // masking still follows showPassword; text hidden at that moment stays hidden until
        // isError clears.
        if (isError) {
            Icon(
                imageVector = Icons.Filled.Error,
                contentDescription = "error"
            )
        } else if (keyboardType == KeyboardType.Password) {
            if (showPassword) {
                IconButton(onClick = { showPassword = false }) {
                    Icon(
                        imageVector = Icons.Filled.Visibility,
                        contentDescription = stringResource(id = R.string.hidePassword)
                    )
                }
            } else {
                IconButton(
                    onClick = { showPassword = true },
                    modifier = Modifier.testTag(SHOW_PASSWORD)
                ) {
                    Icon(
                        imageVector = Icons.Filled.VisibilityOff,
                        contentDescription = stringResource(id = R.string.showPassword)
                    )
                }
            }
        }
    }

    // A null keyboardType falls back to KeyboardType.Text for the soft keyboard, while the masking
    // check above still sees null.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = { Text(label) },
        leadingIcon = leadingIcon,
        trailingIcon = computedTrailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType ?: KeyboardType.Text, imeAction = imeAction),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = colors
    )
    // A null errorText shows as an empty line; the message is emitted as a sibling after the
    // field, so where it lands depends on the caller's layout.
    if (isError) {
        Text(
            text = errorText.orEmpty(),
            modifier = Modifier.padding(start = 16.dp),
            color = strawberryColors.error,
            style = appTypography.body1
        )
    }
}


@DevicePreviews
@Composable
private fun OutlinedTextInputField_preview() {
    // The preview renders the theme only, with no field inside.
    AppTheme {
    }
}
