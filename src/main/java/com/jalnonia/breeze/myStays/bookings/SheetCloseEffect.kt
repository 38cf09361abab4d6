/*
 * Suspending step that hides the given bottom sheet.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.material3.SheetState

private class SheetCloseEffect(private val sheetState: SheetState) {
    suspend operator fun invoke() {
        sheetState.hide() // begin closing the sheet
    }
}
