/*
 * Asks once for a runtime permission on entering composition, unless it is already granted or a
 * rationale is due. Accompanist supplies the status, an activity result launcher makes the
 * request, and previews skip both.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@ExperimentalPermissionsApi
@Composable
internal fun CheckPermission(permission: String) {
    // Ignore permissions in previews.
    if (LocalInspectionMode.current) return

    val permissionState = rememberPermissionState(permission)

    // The result is dropped, so this function never reacts to the user's answer.
    val resultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {}
    )

    // Check permission once for this permission state.
    LaunchedEffect(permissionState) {
        // Keyed on the state object, this runs again only if that object changes, not when its
        // status does.
        val hasPermission = permissionState.status.isGranted
        val requiresUserJourney = permissionState.status.shouldShowRationale
        if (!hasPermission && !requiresUserJourney) {
            // Ask for permission.
            resultLauncher.launch(permission)
        }
    }
}
