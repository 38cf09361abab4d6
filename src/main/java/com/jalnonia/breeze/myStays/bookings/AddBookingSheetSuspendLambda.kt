/*
 * Suspend lambda that hides the given modal sheet and suspends until SheetState.hide completes;
 * the CoroutineScope argument is not read.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class AddBookingSheetSuspendLambda(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
