package com.jalnonia.breeze.feature.wallet;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WalletActivityResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        // The cast only holds if this callback is registered with a contract that yields an
        // ActivityResult. The result is then ignored, as WalletFragment's viewInWallet lambda does.
        ActivityResult.class.cast(obj);
    }

}
