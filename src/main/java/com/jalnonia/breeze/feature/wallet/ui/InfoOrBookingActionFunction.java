/*
 * Merges two no-argument lambdas behind one Function0. invoke passes the two stored objects either
 * to the info screen content action or to GetBookingActionDataUseCase's receipt lambda, as
 * lambdaId decides.
 */
package com.jalnonia.breeze.feature.wallet.ui;

import com.jalnonia.breeze.feature.wallet.UiState;
import com.jalnonia.breeze.myStays.bookings.BookingsCallback;
import com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase;
import com.jalnonia.breeze.shared.room.BookingAndHotel;

import kotlin.jvm.functions.Function0;

public final class InfoOrBookingActionFunction implements Function0 {
    // Selects which of the merged lambdas this instance runs
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public InfoOrBookingActionFunction(int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Id 0 casts first and second to UiState.InfoUiState and InfoCallback, and any other id
        // casts them to BookingsCallback and BookingAndHotel.
        switch (this.lambdaId) {
            case 0:
                return InfoScreenKt.InfoScreenContent$lambda$7((UiState.InfoUiState) this.first, (InfoCallback) this.second);
            default:
                return GetBookingActionDataUseCase.getReceipt$lambda$1((BookingsCallback) this.first, (BookingAndHotel) this.second);
        }
    }

}
