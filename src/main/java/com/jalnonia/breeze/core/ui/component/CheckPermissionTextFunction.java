/*
 * Composable callback that holds a permission string and a changed value, then calls
 * CheckPermissionKt.permissionUpdateScope with them, the Composer and the unboxed Integer.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CheckPermissionTextFunction implements Function2 {
    public final String permission;
    public final int changed;

    public CheckPermissionTextFunction(String permission, int changed) {
        this.permission = permission;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The callee takes changed before permission, the reverse of the constructor's order.
        return CheckPermissionKt.permissionUpdateScope(this.changed, this.permission, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
