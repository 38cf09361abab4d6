/*
 * Kotlin function object that passes its SplashActivity and a Void task result to
 * SplashActivity.handleTaskSuccess and returns that call's result.
 */
package com.jalnonia.breeze.splash;

import kotlin.jvm.functions.Function1;

public final class SplashResultCallback implements Function1 {
    public final SplashActivity activity;

    public SplashResultCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts only null or Void values.
        return SplashActivity.handleTaskSuccess(this.activity, (Void) obj);
    }
}
