/*
 * Adapts two unrelated callbacks to Function1, choosing the behavior by the kind code fixed at
 * construction. For kind 0, the argument is a gender string, passed with the held MutableState and
 * PersonalInformationCallback to selectGender. For every other kind, primary is treated as a
 * SheetState and secondary as a BecomeMemberCallback.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.signup.becomeMember.ui.BecomeMemberCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonalInformationOrSheetHandler implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public PersonalInformationOrSheetHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Any nonzero kind takes the sheet branch, so kind 1 and kind 7 behave the same. The casts
        // throw ClassCastException when the held objects do not match the branch.
        switch (kind) {
            case 0:
                return PersonalInformationSectionKt.selectGender((MutableState) primary, (PersonalInformationCallback) secondary, (String) argument);
            default:
                // The Throwable is cast and then ignored; onDismiss is called only once the sheet is
                // hidden, as the country picker's invokeOnCompletion lambda does.
                Throwable.class.cast(argument);
                if (!((SheetState) primary).isVisible()) {
                    ((BecomeMemberCallback) secondary).onDismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
