/*
 * Adapts a Play Services task success callback to a Kotlin function: onSuccess passes the result
 * and the stored SplashResultCallback to SplashActivity.invokeOnSuccess.
 */
package com.jalnonia.breeze.splash;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SplashSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public SplashSuccessListener(SplashResultCallback splashResultCallback) {
        this.callback = splashResultCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        SplashActivity.invokeOnSuccess(obj, this.callback);
    }
}
