/*
 * Captures a coroutine scope, a bottom sheet state and a callback. A later no-argument call hands
 * all three to the sheet dismissal function of either the login screen or the contact details
 * screen. Only the callback is cast according to kind; scope and sheetState pass through
 * unchanged.
 */
package com.jalnonia.breeze.login.password.ui;

import androidx.compose.material3.SheetState;

import com.jalnonia.breeze.signup.contactDetails.ui.ContactDetailsCallback;
import com.jalnonia.breeze.signup.contactDetails.ui.ContactDetailsScreenKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SheetDismissAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Object callback;
    public final int kind;

    public SheetDismissAction(
            CoroutineScope scope, SheetState sheetState, Object callback, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SheetState sheetState = this.sheetState;
        CoroutineScope scope = this.scope;
        Object callback = this.callback;
        // kind selects which screen's sheet handler runs
        switch (kind) {
            case 0:
                return LoginScreenKt.dismissLoginSheet(scope, sheetState, (LoginCallback) callback);
            // This branch is reached for every kind except 0, which requires callback to be a
            // ContactDetailsCallback.
            default:
                return ContactDetailsScreenKt.dismissContactDetailsSheet(scope, sheetState, (ContactDetailsCallback) callback);
        }
    }
}
