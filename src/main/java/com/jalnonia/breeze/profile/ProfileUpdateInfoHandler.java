/*
 * Kotlin one-argument callback that casts its argument to AppUpdateInfo and passes it, with the
 * held fragment, to the fragment's update-info handler. Any other argument type fails with
 * ClassCastException.
 */
package com.jalnonia.breeze.profile;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.jvm.functions.Function1;

public final class ProfileUpdateInfoHandler implements Function1 {
    public final ProfileFragment fragment;

    public ProfileUpdateInfoHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object updateInfo) {
        return ProfileFragment.onAppUpdateInfo(fragment, (AppUpdateInfo) updateInfo);
    }
}
