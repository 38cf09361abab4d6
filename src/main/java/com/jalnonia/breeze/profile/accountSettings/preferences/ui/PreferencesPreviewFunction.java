package com.jalnonia.breeze.profile.accountSettings.preferences.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument adapter. The first argument must be an Integer and the second a Boolean, or the
 * casts throw ClassCastException. The values are then ignored, as the preview's empty
 * { _, _ -> } callback does.
 */
public final class PreferencesPreviewFunction implements Function2 {
    @Override
    public final Object invoke(Object isoToggleState, Object identifierToggleState) {
        ((Integer) isoToggleState).intValue();
        ((Boolean) identifierToggleState).booleanValue();
        return Unit.INSTANCE;
    }
}
