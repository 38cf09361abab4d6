/* Stand-in for Google Play services Wallet (not served): only the constants the app reads. */
package com.google.android.gms.wallet;

/** Google Pay environments, as the payment configuration names them. */
public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
