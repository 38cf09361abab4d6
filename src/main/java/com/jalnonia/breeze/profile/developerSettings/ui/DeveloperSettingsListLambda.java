/*
 * Function object that adds a feature's raw-file items to a lazy list. It keeps a callback and a
 * Feature, and when invoked it passes both, with the argument as a LazyListScope, to
 * DeveloperSettingScreenKt.addRawFileItems.
 */
package com.jalnonia.breeze.profile.developerSettings.ui;

import androidx.compose.foundation.lazy.LazyListScope;

import com.jalnonia.breeze.profile.developerSettings.Feature;

import kotlin.jvm.functions.Function1;

public final class DeveloperSettingsListLambda implements Function1 {
    public final Feature feature;
    public final DeveloperSettingCallback callback;

    public DeveloperSettingsListLambda(DeveloperSettingCallback developerSettingCallback, Feature feature) {
        this.feature = feature;
        this.callback = developerSettingCallback;
    }

    public final Object invoke(Object scope) {
        DeveloperSettingCallback developerSettingCallback = this.callback;
        // The argument must be a LazyListScope, or the cast fails.
        return DeveloperSettingScreenKt.addRawFileItems(feature, developerSettingCallback, (LazyListScope) scope);
    }
}
