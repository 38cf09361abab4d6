/*
 * Shows a Material 3 date picker dialog that opens on a given date, lets the user pick only dates
 * up to the present moment, and hands the chosen value back as epoch millis. The picker state is
 * created once by rememberDatePickerState and read only when the confirm button is clicked. That
 * click calls onDateSelected before onDismiss.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Test tag on the confirm button, so UI tests can find and click it.
 */
const val CONFIRM_DATE_TAG = "CONFIRM_DATE_TAG"

/**
 * The dialog never hides itself. Dismiss, cancel and confirm all call
 * onDismiss(false), so the caller's flag decides visibility.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    initialMillis: Long,
    onDateSelected: (Long) -> Unit,
    onDismiss: (Boolean) -> Unit,
) {
    // The state is remembered across recompositions, so initialMillis only seeds the first
    // selection; a later change to it does not move the picker.
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = initialMillis,
            selectableDates =
                object : SelectableDates {
                    // Only today and past dates can be picked
                    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                        // Each day arrives as its UTC start-of-day millis, so today's value is
                        // already behind the current time and stays selectable. Tomorrow's value
                        // is still ahead and is greyed out.
                        return utcTimeMillis <= System.currentTimeMillis()
                    }

                    // Every year stays in the year list; the per-day check above does all the
                    // limiting.
                    override fun isSelectableYear(year: Int): Boolean {
                        return true
                    }
                },
        )
    // Confirm reports the selection and then asks to close. If no date is selected, it reports 0.
    DatePickerDialog(
        onDismissRequest = { onDismiss(false) },
        confirmButton = {
            TextButton(
                modifier =
                    Modifier
                        .testTag(CONFIRM_DATE_TAG),
                onClick = {
                    onDateSelected(
                        datePickerState.selectedDateMillis ?: 0,
                    )
                    onDismiss(false)
                },
            ) {
                Text(stringResource(R.string.seek_ok))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                onDismiss(false)
            }) {
                Text(stringResource(R.string.seek_cancel))
            }
        },
    ) {
        DatePicker(state = datePickerState)
    }
}

private fun convertMillisToDate(millis: Long): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return formatter.format(Date(millis))
}
