/*
 * Show listener that passes the dialog, once it is shown, to
 * EmployeeIDDialogFragment.configureBottomSheet.
 */
package com.jalnonia.breeze.profile.employeeID;

import android.content.DialogInterface;

public final class EmployeeIDShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EmployeeIDDialogFragment.configureBottomSheet(dialogInterface);
    }
}
