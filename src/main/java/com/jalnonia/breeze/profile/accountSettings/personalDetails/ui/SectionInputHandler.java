/*
 * Routes a text input to one of two handlers by kind. Kind 0 sends the string with the held
 * MutableState and CommunicationCallback to selectLanguage. Any other value sends it with an
 * AboutYouCallback and AutoFillHandler to handleFirstNameChange. The fields are untyped, so the
 * pair supplied must match the kind.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.core.ui.component.AutoFillHandler;
import com.jalnonia.breeze.signup.aboutYou.ui.AboutYouCallback;
import com.jalnonia.breeze.signup.aboutYou.ui.AboutYouScreenKt;

import kotlin.jvm.functions.Function1;

public final class SectionInputHandler implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SectionInputHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // The cast runs before the switch, so a non-String argument fails for both kinds.
        String text = (String) argument;
        switch (kind) {
            case 0:
                return CommunicationSectionKt.selectLanguage((MutableState) primary, (CommunicationCallback) secondary, text);
            default:
                return AboutYouScreenKt.handleFirstNameChange((AboutYouCallback) primary, (AutoFillHandler) secondary, text);
        }
    }
}
