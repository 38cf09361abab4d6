/*
 * One Function1 class serves two unrelated callbacks, chosen by lambdaId on each invoke. Id 0
 * toggles a developer setting feature, and every other id runs the contact-details sheet-hidden
 * handler.
 */
package com.jalnonia.breeze.profile.developerSettings.ui;

import androidx.compose.material3.SheetState;

import com.jalnonia.breeze.profile.developerSettings.Feature;
import com.jalnonia.breeze.signup.contactDetails.ui.ContactDetailsCallback;
import com.jalnonia.breeze.signup.contactDetails.ui.ContactDetailsScreenKt;

import kotlin.jvm.functions.Function1;

public final class DeveloperSettingsSwitchLambda implements Function1 {
    public final int lambdaId;
    public final Object firstCaptured;
    public final Object secondCaptured;

    public DeveloperSettingsSwitchLambda(int lambdaId, Object firstCaptured, Object secondCaptured) {
        this.lambdaId = lambdaId;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    public final Object invoke(Object argument) {
        int id = this.lambdaId;
        Object second = this.secondCaptured;
        Object first = this.firstCaptured;
        switch (id) {
            // With id 0, first must be the callback, second the Feature, and the argument a
            // Boolean; for example, invoke(true) calls onFeatureToggled(callback, feature, true).
            case 0:
                return DeveloperSettingScreenKt.onFeatureToggled(
                        (DeveloperSettingCallback) first,
                        (Feature) second,
                        (Boolean) argument);
            // Any id other than 0 lands here, so the captured pair must be a SheetState and a
            // ContactDetailsCallback and the argument a Throwable, or a cast fails.
            default:
                return ContactDetailsScreenKt.onSheetHidden((SheetState) first, (ContactDetailsCallback) second, (Throwable) argument);
        }
    }
}
