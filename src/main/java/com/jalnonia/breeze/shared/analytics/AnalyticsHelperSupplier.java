/*
 * Wraps AnalyticsHelper.getSharedTracker() as a Kotlin Function0, so each invoke call returns its
 * result.
 */
package com.jalnonia.breeze.shared.analytics;

import kotlin.jvm.functions.Function0;

public final class AnalyticsHelperSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return AnalyticsHelper.getSharedTracker();
    }
}
