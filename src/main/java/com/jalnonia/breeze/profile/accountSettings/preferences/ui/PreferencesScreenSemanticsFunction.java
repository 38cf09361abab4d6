/*
 * Adapts a one-argument Kotlin function for Compose semantics: it casts its argument to
 * SemanticsPropertyReceiver and returns PreferencesScreenKt.applySemantics's result.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class PreferencesScreenSemanticsFunction implements Function1 {
    @Override
    public final Object invoke(Object semantics) {
        return PreferencesScreenKt.applySemantics((SemanticsPropertyReceiver) semantics);
    }
}
