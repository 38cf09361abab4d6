/*
 * A no-argument function object that routes a stored Kotlin function to one of four handlers by
 * caseId. 0 goes to the mobile key guide click, 1 to navigation to booking add-ons, 2 to a
 * register-points toolbar click, and any other value to a voucher dialog dismissal.
 */
package com.jalnonia.breeze.mobilekeys.guide.ui;

import com.jalnonia.breeze.myStays.myBooking.details.ui.BookingDetailsScreenKt;
import com.jalnonia.breeze.registerPoints.ui.RegisterPointsScreenKt;
import com.jalnonia.breeze.voucherList.ui.dialog.VoucherDialogKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MobileKeysNavigationLambda implements Function0 {
    // Selects which of the shared call sites this instance stands for.
    public final int caseId;
    /**
     * Typed as the common Function supertype because cases 0 to 2 cast it to Function0, while the
     * default case casts it to Function1.
     */
    public final Function callback;

    public MobileKeysNavigationLambda(Function callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Function callback = this.callback;
        switch (caseId) {
            case 0:
                return MobileKeysInfoScreenKt.runClickMobileKeyGuide((Function0) callback);
            case 1:
                return BookingDetailsScreenKt.invokeNavigateToAddons((Function0) callback);
            case 2:
                return RegisterPointsScreenKt.invokeToolbarClick((Function0) callback);
            // Any caseId below 0 or above 2 falls here, so for those values the callback must be a
            // Function1 or the cast throws.
            default:
                return VoucherDialogKt.dismissDialog((Function1) callback);
        }
    }
}
