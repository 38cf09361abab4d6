/*
 * States of a booking cancellation: idle, loading, or an error whose message may be null.
 */
package com.jalnonia.breeze.myStays.makeChanges

sealed class BookingCancellationState {
    object Initial : BookingCancellationState()
    
    object Loading : BookingCancellationState()
    
    data class Error(val errorMessage: String?) : BookingCancellationState()
}
