/*
 * A two-argument function object that renders one of two composables by caseId. For 0 it calls
 * MobileKeySettingsUi on the captured fragment. Any other value renders voucher list error content
 * from a captured VoucherListErrorUiState. changedFlags is fixed at construction, and the caller's
 * changed argument is read only in the default case.
 */
package com.jalnonia.breeze.mobilekeys.more;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalnonia.breeze.voucherList.VoucherListErrorUiState;
import com.jalnonia.breeze.voucherList.ui.list.VoucherListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MobileKeySettingsContentLambda implements Function2 {
    // Selects which of the shared call sites this instance stands for.
    public final int caseId;
    public final Object captured;
    public final int changedFlags;

    public MobileKeySettingsContentLambda(int changedFlags, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseId = this.caseId;
        int changedFlags = this.changedFlags;
        Object captured = this.captured;
        switch (caseId) {
            // The lowest bit is forced on before updateChangedFlags, so changedFlags 6 becomes 7
            // and 0 becomes 1. This case returns Unit itself rather than passing on a result.
            case 0:
                ((MobileKeySettingsFragment) captured).MobileKeySettingsUi((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Here changedFlags and the caller's unboxed changed value are passed as separate
                // arguments, and captured must be a VoucherListErrorUiState.
                return VoucherListScreenKt.voucherListErrorUiContent((VoucherListErrorUiState) captured, changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
