/*
 * Holds composable lambdas for text-field visuals: a show-password icon, a hide-password icon, a
 * checkmark end icon, and a column that renders five OutlinedTextInputField samples. The column
 * gives each field full width and 8dp padding and varies one input per field: empty value, filled
 * value, explicit readOnly = false, an end icon, and invalid = true. The onValueChanged callbacks
 * discard input, and each value is a fixed string literal.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R

internal object `ComposableSingletons$TextFieldKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_show), contentDescription = "Show password")
  }

  internal val lambda_2: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_hide), contentDescription = "Hide password")
  }
  /**
   * Uses Image rather than Icon, so the checkmark drawable keeps its own colors instead of taking
   * Icon's default tint; lambda_4 passes it as an end icon.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Image(
      painter = painterResource(id = R.drawable.ic_checkmark_black),
      contentDescription = "End icon"
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // One label string is shared by all five fields.
      var textId = "Message"
      OutlinedTextInputField(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp),
        value = "",
        onValueChanged = {},
        invalid = false,
        label = textId,
        keyboardType = KeyboardType.Text)

      OutlinedTextInputField(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp),
        value = "I think that...",
        label = textId,
        onValueChanged = {},
        invalid = false,
        keyboardType = KeyboardType.Text)

      OutlinedTextInputField(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp),
        readOnly = false,
        value = "Don't lock me...",
        label = textId,
        onValueChanged = {},
        invalid = false,
        keyboardType = KeyboardType.Text)

      // Reads lambda_3 from this same object, so the checkmark appears as this field's end icon.
      OutlinedTextInputField(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp),
        value = "It looks really nice",
        label = textId,
        onValueChanged = {},
        invalid = false,
        keyboardType = KeyboardType.Text,
        endIcon = lambda_3
      )

      // Only this field sets invalid to true, giving the error-state sample.
      OutlinedTextInputField(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp),
        value = "Something is wrong",
        label = textId,
        onValueChanged = {},
        invalid = true,
        keyboardType = KeyboardType.Text
      )
    }

  }
}
