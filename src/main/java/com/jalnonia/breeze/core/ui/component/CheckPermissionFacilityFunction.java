/*
 * One-argument callback chosen by type. Type 0 casts the argument to Boolean for
 * CheckPermissionKt.onPermissionResultChanged; any other value casts it to FacilityItemUiState and
 * returns FacilityItemsScreenKt.facilityKey.
 */
package com.jalnonia.breeze.core.ui.component;

import com.jalnonia.breeze.feature.facilities.ui.FacilityItemsScreenKt;
import com.jalnonia.breeze.myStays.domain.FacilityItemUiState;

import kotlin.jvm.functions.Function1;

public final class CheckPermissionFacilityFunction implements Function1 {
    public final int type;

    public CheckPermissionFacilityFunction(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of the wrong class for the chosen branch throws ClassCastException.
        switch (this.type) {
            case 0:
                return CheckPermissionKt.onPermissionResultChanged((Boolean) obj);
            default:
                return FacilityItemsScreenKt.facilityKey((FacilityItemUiState) obj);
        }
    }
}
