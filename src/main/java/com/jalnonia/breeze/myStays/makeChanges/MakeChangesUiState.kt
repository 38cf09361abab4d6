/*
 * Screen states for making changes: loading, success with possibly null cancellation info, or
 * error with an optional message.
 */
package com.jalnonia.breeze.myStays.makeChanges

import com.jalnonia.breeze.myStays.model.CancellationInfo

sealed class MakeChangesUiState {
    object Loading : MakeChangesUiState()
    data class Success(val cancellationInfo: CancellationInfo?) : MakeChangesUiState()
    data class Error(val errorMessage: String?) : MakeChangesUiState()
}
