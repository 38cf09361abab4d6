package com.jalnonia.breeze.feature.wallet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WalletActivityResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        // The cast only holds if this callback is registered with a contract that yields an
        // ActivityResult.
        WalletFragment.onViewInWalletResult((ActivityResult) obj);
    }

}
