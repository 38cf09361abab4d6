/*
 * Function0 whose invoke returns whatever the check-in preview's static invokeEmptyLambda helper
 * returns.
 */
package com.jalnonia.breeze.myStays.myBooking.payment.ui;

import kotlin.jvm.functions.Function0;

public final class CheckInPreviewThunk implements Function0 {
    @Override
    public final Object invoke() {
        return PaymentTabScreenKt$CheckInScreen_preview$1.invokeEmptyLambda();
    }
}
