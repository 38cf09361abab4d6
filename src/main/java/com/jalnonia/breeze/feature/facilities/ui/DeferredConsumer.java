/*
 * Holds two captured objects and passes them, with the single argument given to invoke, to one of
 * two static handlers. Case 0 treats the argument as a LazyListScope and builds facility items
 * into it. Every other selector treats the argument as a Throwable and hands it to the
 * sheet-hidden handler with the captured SheetState and callback.
 */
package com.jalnonia.breeze.feature.facilities.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SheetState;

import com.jalnonia.breeze.feature.facilities.FacilityItemsUiState;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.ContactInformationCallback;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.ContactInformationSectionKt;

import kotlin.jvm.functions.Function1;

// Shared one-argument function; the selector picks which captured call runs.
public final class DeferredConsumer implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DeferredConsumer(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                return FacilityItemsScreenKt.buildFacilityItems((FacilityItemsUiState) first, (FacilityItemsCallback) second, (LazyListScope) value);
            // first must be a SheetState and second a ContactInformationCallback here, or the
            // casts throw.
            default:
                return ContactInformationSectionKt.onSheetHidden((SheetState) first, (ContactInformationCallback) second, (Throwable) value);
        }
    }
}
