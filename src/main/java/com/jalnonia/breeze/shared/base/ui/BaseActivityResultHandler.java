/*
 * Passes an activity result to BaseActivity.ignorePermissionResult after casting it to a Map, so a
 * result that is not a Map throws ClassCastException.
 */
package com.jalnonia.breeze.shared.base.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class BaseActivityResultHandler implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object obj) {
        BaseActivity.ignorePermissionResult((Map) obj);
    }
}
