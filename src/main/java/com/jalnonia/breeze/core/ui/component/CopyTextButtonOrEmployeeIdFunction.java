package com.jalnonia.breeze.core.ui.component;

import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lambda: caseIndex selects which callback runs.
public final class CopyTextButtonOrEmployeeIdFunction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public CopyTextButtonOrEmployeeIdFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            // caseIndex 0 needs a Function0 target: the onClick that `{ onClick() }` calls.
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Any other index needs an EmployeeIDDialogFragment target. A mismatch throws
            // ClassCastException when invoked, not when constructed. It dismisses the sheet, as the
            // logo's `clickable { dismiss() }` does.
            default:
                ((EmployeeIDDialogFragment) target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
