/*
 * Stand-in for Google Pay's TapAndPay client (play-services-tapandpay, not served). Only the members
 * the app calls. A wallet is active when the Google Wallet app is installed; a linking token is then
 * a fresh opaque token for the integrator. Creating a wallet opens the Wallet app's setup for a
 * result, which the app gets back in onActivityResult under its request code.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class TapAndPayClient {
    private static final String WALLET_PACKAGE = "com.google.android.apps.walletnfcrel";
    private static final String ACTION_CREATE_WALLET = "com.google.android.gms.tapandpay.CREATE_WALLET";
    /** Status code of a call that needs an active wallet when the device has none. */
    private static final int NO_ACTIVE_WALLET = 15002;

    private final Activity activity;

    TapAndPayClient(Activity activity) {
        this.activity = activity;
    }

    public Task<String> getLinkingToken(String integratorId) {
        if (!hasActiveWallet()) {
            return Tasks.forException(new ApiException(new Status(NO_ACTIVE_WALLET, "No active wallet")));
        }
        return Tasks.forResult(integratorId + "." + UUID.randomUUID());
    }

    public void createWallet(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(ACTION_CREATE_WALLET).setPackage(WALLET_PACKAGE), requestCode);
    }

    private boolean hasActiveWallet() {
        try {
            activity.getPackageManager().getPackageInfo(WALLET_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
