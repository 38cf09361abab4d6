/*
 * Wraps the wallet button preview's inner lambda as a Function0 and forwards each call unchanged.
 */
package com.jalnonia.breeze.feature.wallet.ui;

import kotlin.jvm.functions.Function0;

public final class WalletButtonPreviewFunction implements Function0 {
    @Override
    public final Object invoke() {
        return WalletButtonKt$WalletButton_preview$1.invoke$lambda$0();
    }

}
