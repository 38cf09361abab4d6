/*
 * Gathers the three screen callback interfaces into one handler type that the make-changes wrapper
 * accepts.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

interface MakeChangesCallback : ChangeOrCancelBookingCallback, CancellationSuccessCallback, CancellationConfirmDialogCallback
