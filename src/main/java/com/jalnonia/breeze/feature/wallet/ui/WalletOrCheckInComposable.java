/*
 * Dispatches a Composer and an Integer, with two stored objects and a changed value, to either the
 * wallet screen content lambda or the check-in screen wrapper lambda, as chosen by lambdaId.
 */
package com.jalnonia.breeze.feature.wallet.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.wallet.UiState;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInUiState;
import com.jalnonia.breeze.payCheckInCreateKey.checkin.ui.CheckInScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletOrCheckInComposable implements Function2 {
    // Selects which of the merged lambdas this instance runs
    public final int lambdaId;
    public final Object first;
    public final int changed;
    public final Object second;

    public WalletOrCheckInComposable(Object first, int changed, int lambdaId, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For id 0, first must be a UiState and second a WalletCallback. Every other id expects a
        // CheckInUiState and a Function0, and a mismatch fails the cast when invoke runs, not when
        // the object is built.
        switch (this.lambdaId) {
            case 0:
                return WalletScreenKt.WalletScreenContent$lambda$1((UiState) this.first, (WalletCallback) this.second, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return CheckInScreenKt.CheckInScreenWrapper$lambda$2((CheckInUiState) this.first, (Function0) this.second, this.changed, (Composer) obj, (Integer) obj2);
        }
    }

}
