/*
 * Stand-in for Google Pay's TapAndPay API (play-services-tapandpay), which no registry here serves.
 * Only the members the app calls. The device's wallet is the Google Wallet app: with it installed
 * the wallet is active and hands out linking tokens; without it there is no active wallet.
 */
package com.google.android.gms.tapandpay;

import android.app.Activity;

public final class TapAndPay {
    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Activity activity) {
        return new TapAndPayClient(activity);
    }
}
