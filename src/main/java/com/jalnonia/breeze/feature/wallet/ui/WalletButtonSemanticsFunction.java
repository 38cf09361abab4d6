/*
 * Adapts the WalletButton semantics lambda to Function1 by casting its argument to
 * SemanticsPropertyReceiver, which throws for any other type.
 */
package com.jalnonia.breeze.feature.wallet.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class WalletButtonSemanticsFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return WalletButtonKt.WalletButton$lambda$0((SemanticsPropertyReceiver) obj);
    }

}
