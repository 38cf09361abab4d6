package com.jalnonia.breeze.payCheckInCreateKey.checkin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The preview's empty `onCheckIn = {}`: each call does nothing and returns Unit.
 */
public final class CheckInScreenPreviewProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
