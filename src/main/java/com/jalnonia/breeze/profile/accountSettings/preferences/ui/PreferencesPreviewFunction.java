package com.jalnonia.breeze.profile.accountSettings.preferences.ui;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument adapter. The first argument must be an Integer and the second a Boolean, or the
 * casts throw ClassCastException.
 */
public final class PreferencesPreviewFunction implements Function2 {
    @Override
    public final Object invoke(Object isoToggleState, Object identifierToggleState) {
        return PreferencesScreenKt$Preferences_preview$1.onPreferenceChanged((Integer) isoToggleState, (Boolean) identifierToggleState);
    }
}
