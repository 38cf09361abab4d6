/*
 * Play services task success listener that hands each successful result, together with the stored
 * update-info handler, to the profile fragment's version-check routine.
 */
package com.jalnonia.breeze.profile;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ProfileSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public ProfileSuccessListener(ProfileUpdateInfoHandler handler) {
        callback = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        ProfileFragment.invokeCheckVersionCallback(obj, callback);
    }
}
