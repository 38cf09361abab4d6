/*
 * Builds two dropdown pickers on Material3 ExposedDropdownMenuBox that write the picked string
 * into a MutableState owned by the caller and then call onItemSelected. ExposedDropdown keeps its
 * own open flag, which taps and the box change. The autocomplete variant works out whether it is
 * open on each recomposition from focus and the typed value. In that variant the typed value and
 * selectedItem are separate states, and a pick updates only selectedItem.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * This is preview-only state, starting at an entry that is in the preview's item list.
 */
internal val item = mutableStateOf("Cat")

/**
 * Opens on a tap anywhere in the box, through both the clickable modifier and onExpandedChange. A
 * pick sets selectedItem, closes the menu, then calls onItemSelected, so the callback already sees
 * the new value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdown(
    modifier: Modifier = Modifier,
    selectedItem: MutableState<String>,
    items: List<String>,
    onItemSelected: () -> Unit,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) {
    // The open flag is local remembered state and starts closed. The caller cannot open or close
    // the menu directly.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier.clickable { expanded = true },
    ) {
        // The caller's content is drawn first as the anchor area, and the menu is declared after
        // it.
        content()
        ExposedDropdownMenu(
            modifier = Modifier.background(backgroundPrimary),
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Items appear in list order, so duplicates show twice and an empty list opens an
            // empty menu.
            items.forEach { selectionOption ->
                DropdownMenuItem(
                    text = { Text(selectionOption) },
                    onClick = {
                        selectedItem.value = selectionOption
                        expanded = false
                        onItemSelected()
                    },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownAutoCompleteTextField(
    modifier: Modifier = Modifier,
    selectedItem: MutableState<String>,
    items: List<String>,
    onItemSelected: () -> Unit,
    value: String,
    onValueChange: (String) -> Unit = {},
    hasError: Boolean = false,
    label: String,
    hideKeyboard: Boolean = false,
    onFocusClear: () -> Unit = {},
) {
    // The assignment below overwrites this on every recomposition, so the remembered value never
    // carries over.
    var expanded by remember { mutableStateOf(false) }
    // Drives both whether the menu opens and the direction of the trailing arrow.
    var focused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // The suggestions show only while the field is focused and the input is not an exact match
    expanded = !items.contains(value) && focused
    // Opening and closing depend only on focus and the current value, so tapping the box never
    // changes them.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {},
        modifier = modifier,
    ) {
        // menuAnchor places the menu under this field. Example with items ["Cat","Dog"] and a
        // focused field: value "Ca" opens the menu, while "Cat" closes it.
        OutlinedTextInputField(
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).menuAnchor().onFocusChanged { focusState ->
                focused = focusState.isFocused
            },
            value = value,
            onValueChange = onValueChange,
            isError = hasError,
            label = label,
            keyboardType = KeyboardType.Email,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = focused) },
            imeAction = ImeAction.Next,
        )
        // A non-focusable popup leaves focus and the keyboard on the text field. With an empty
        // onDismissRequest, outside taps do nothing, and only losing focus or an exact match
        // closes it.
        DropdownMenu(
            modifier = Modifier.background(backgroundPrimary).height(250.dp),
            properties = PopupProperties(focusable = false),
            expanded = expanded,
            onDismissRequest = {},
        ) {
            // Every item is listed; the typed value does not filter the suggestions.
            items.forEach { selectionOption ->
                DropdownMenuItem(
                    text = { Text(selectionOption) },
                    onClick = {
                        selectedItem.value = selectionOption
                        onItemSelected()
                        focusManager.clearFocus()
                    },
                )
            }
        }
    }
    // This runs on every recomposition while `hideKeyboard` is true, so `onFocusClear` is where
    // the caller should reset that flag.
    if (hideKeyboard) {
        // Clearing focus first sets focused to false, which closes the menu before the caller is
        // told.
        focusManager.clearFocus()
        onFocusClear()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@DevicePreviews
@Composable
private fun ExposedDropdown_preview() {
    AppTheme {
        // With empty content the box has no visible anchor, and picks write into the shared
        // preview state.
        ExposedDropdown(selectedItem = item, items = listOf("Cat", "Dog"), onItemSelected = {}) {}
    }
}
